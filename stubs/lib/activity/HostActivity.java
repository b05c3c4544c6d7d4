// Stand-in for androidx.activity's ComponentActivity as the first commit names it: the real class does the work.
package activity;

public class HostActivity extends androidx.activity.ComponentActivity {
}
