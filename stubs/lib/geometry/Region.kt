// Stand-in for a Compose geometry value under a readable name (cast only).
package geometry

interface Region
