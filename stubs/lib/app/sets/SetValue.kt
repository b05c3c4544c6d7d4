// Stand-in for kotlinx.collections.immutable's PersistentSet under a readable name.
package app.sets

interface SetValue
