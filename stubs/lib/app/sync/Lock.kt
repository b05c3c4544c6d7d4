// Stand-in for kotlinx's MutexImpl under an invented name: it hands every call on to a kotlinx Mutex.
package app.sync

open class Lock : Mutex, kotlinx.coroutines.sync.Mutex by kotlinx.coroutines.sync.Mutex()
