package app.ui;

import app.api.AiModel;
import kotlin.jvm.internal.Intrinsics;

public final class ModelTitleAdapter extends c7.h_2 implements b7.c_2 {
    public static final ModelTitleAdapter MODEL_TITLE = new ModelTitleAdapter(1, SettingsScreens.class, "modelTitle", "modelTitle(Lai/solvavia/app/api/AiModel;)Ljava/lang/String;", 1);

    public ModelTitleAdapter(int p0, Class owner, String name, String signature, int p4) {
        super(p0, owner, name, signature, p4);
    }

    @Override
    public final Object g(Object p0) {
        AiModel model = (AiModel) p0;
        Intrinsics.checkNotNullParameter(model, "p0");
        return SettingsScreens.modelTitle(model);
    }
}
