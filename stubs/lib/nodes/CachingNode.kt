// Stand-in for Compose foundation's text node with a cached substitution under a readable name.
package nodes

interface CachingNode {
    var cachedResult: Any?
}
