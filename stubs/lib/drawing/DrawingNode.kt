// Stand-in for Compose ui's DrawModifierNode under a readable name.
package drawing

interface DrawingNode
