// Stand-in for Compose foundation's MutatePriority under its obfuscated name.
package i1;

public enum k0_2 {
    Default, UserInput, PreventUserInput
}
