// Stand-in for a Compose modifier node (isAttached) under a readable name.
package elements

interface AttachedNode {
    val attached: Boolean
}
