/*
 * Builds the label content that runs inside a text button's scope, choosing one fixed text and
 * color by kind, and keeps the earlier output when the composer skips.
 */
package app.ui;

import app.fn.ThreeArgFunction;
import app.lang.Unit;
import app.layout.ButtonScope;
import app.material.Text;
import app.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Label bodies for text buttons. kind 1 renders "Abmelden" in danger. kind 0 and every other
 * value render "Abbrechen" in textSecondary.
 */
public final class TextButtonLabelLambda implements ThreeArgFunction {
    public final int kind;

    /**
     * The int is stored as given; there is no range check.
     */
    public TextButtonLabelLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                ButtonScope $this$TextButton = (ButtonScope) obj;
                Composer $composer = (Composer) obj2;
                int $changed = ((Integer) obj3).intValue();
                // Throws if the button scope is null, before any rendering.
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                // The body runs only when shouldExecute allows it; mask 17 tests bits 0 and 4, so
                // a changed value of 16 gives false as the second argument and 0 as the first.
                if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                    // Only the text and the color are set; the other parameters stay at their
                    // default slots, with 390 and 262138 as the fixed masks passed to Text.render.
                    Text.render("Abbrechen", null, ColorPalette.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 390, 0, 262138);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ButtonScope $this$TextButton2 = (ButtonScope) obj;
                Composer $composer2 = (Composer) obj2;
                int $changed2 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton2, "$this$TextButton");
                if ($composer2.shouldExecute($changed2 & 1, ($changed2 & 17) != 16)) {
                    // Renders the same way as the other branches and differs only in text and
                    // color.
                    Text.render("Abmelden", null, ColorPalette.danger, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer2, 390, 0, 262138);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ButtonScope $this$TextButton3 = (ButtonScope) obj;
                Composer $composer3 = (Composer) obj2;
                int $changed3 = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton3, "$this$TextButton");
                if ($composer3.shouldExecute($changed3 & 1, ($changed3 & 17) != 16)) {
                    Text.render("Abbrechen", null, ColorPalette.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer3, 390, 0, 262138);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
