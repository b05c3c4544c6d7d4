// Stand-in for Compose foundation's toggleable node under a readable name.
package toggles

interface ToggleNode {
    val onToggle: (Boolean) -> Any?
    val checked: Boolean
}
