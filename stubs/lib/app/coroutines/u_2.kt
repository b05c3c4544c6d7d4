// Stand-in for a value captured by merged Compose code under its obfuscated name (type only).
package app.coroutines

interface u_2
