// Stand-in for a Compose ui text-input node under its obfuscated name (type only).
package app.coroutines

interface v_2
