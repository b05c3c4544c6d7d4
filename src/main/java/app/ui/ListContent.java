package app.ui;

import app.api.Settings;

/**
 * A settings block for the given settings and onChange. Kind 0 renders the company card and any
 * other kind the OpenRouter card.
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
                int companyFlags = j2.x_2.y(1);
                SettingsScreens.companySection(this.settings, this.onChange, (runtime.Composer) obj, companyFlags);
                break;
            default:
                int openRouterFlags = j2.x_2.y(1);
                SettingsScreens.openRouterSection(this.settings, this.onChange, (runtime.Composer) obj, openRouterFlags);
                break;
        }
        return n6.m_2.a;
    }
}
