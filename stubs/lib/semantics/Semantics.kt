// Stand-in for Compose ui's semantics receiver and property keys under readable names (no semantics here).
package semantics

interface PropertyReceiver

object SemanticsKeys {
    fun put(receiver: PropertyReceiver, value: Int) {}
}

object KeyRegistry {
    val booleanKey = Key()

    class Key {
        fun setValue(receiver: PropertyReceiver, value: Boolean) {}
    }
}
