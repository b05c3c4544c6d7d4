// Stand-in for a Compose value holder whose current value is an enum, under a readable name.
package state

interface StateProvider {
    fun current(): Enum<*>
}
