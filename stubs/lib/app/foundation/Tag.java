// Stand-in for a foundation slot key under the app's readable name.
package app.foundation;

public interface Tag {
}
