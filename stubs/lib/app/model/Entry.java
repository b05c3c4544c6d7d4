// Stand-in for the library type hashed by Helpers.hashCombineObject (an unused R8 outline).
package app.model;

public class Entry {
}
