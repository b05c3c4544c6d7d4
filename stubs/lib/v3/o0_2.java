// Stand-in for a ui-platform holder of the text input service (R); not reached (fields are EditTexts here).
package v3;

public class o0_2 {
    public final k4.w_2 R = new k4.w_2();
}
