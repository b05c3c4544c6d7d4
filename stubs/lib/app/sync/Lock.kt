// Stand-in for kotlinx's MutexImpl under an invented name: it hands every call on to a kotlinx Mutex (a new one, or the one given).
package app.sync

open class Lock(mutex: kotlinx.coroutines.sync.Mutex = kotlinx.coroutines.sync.Mutex()) : Mutex, kotlinx.coroutines.sync.Mutex by mutex
