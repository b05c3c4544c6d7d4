// Readable twin of the restart scope j2.s1_2 (updateBlock = d), kept but never needed.
package runtime;

public class RestartScope extends j2.s1_2 {
    public Object updateBlock;
}
