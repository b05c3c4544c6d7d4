// Stand-in for Compose's ColumnScope under its obfuscated name; androidx.compose.foundation.layout.ColumnScope extends it.
package n1;

public interface t_2 {
}
