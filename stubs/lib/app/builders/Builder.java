// Stand-in for the library builder that Helpers.createBuilder (an unused R8 outline) makes.
package app.builders;

public class Builder {
}
