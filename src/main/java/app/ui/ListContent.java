package app.ui;

import app.api.Settings;

/**
 * A settings block for the given settings and onChange. Kind 0 renders the title and any other
 * kind renders the optional fields.
 */
public final class ListContent implements b7.e_2 {
    public final Settings settings;
    public final int kind;
    public final b7.c_2 onChange;

    /**
     * The third argument is ignored.
     */
    public ListContent(Settings settings, b7.c_2 onChange, int ignored, int kind) {
        this.kind = kind;
        this.settings = settings;
        this.onChange = onChange;
    }

    @java.lang.Override
    public final java.lang.Object e(java.lang.Object obj, java.lang.Object obj2) {
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                int titleFlags = j2.x_2.y(1);
                SettingsScreens.title(this.settings, this.onChange, (j2.q_2) obj, titleFlags);
                break;
            default:
                int fieldsFlags = j2.x_2.y(1);
                SettingsScreens.optionalFields(this.settings, this.onChange, (j2.q_2) obj, fieldsFlags);
                break;
        }
        return n6.m_2.a;
    }
}
