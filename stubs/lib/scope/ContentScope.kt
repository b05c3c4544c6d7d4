// Stand-in for a Compose content scope under a readable name (cast only).
package scope

interface ContentScope
