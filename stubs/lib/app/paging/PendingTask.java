// Stand-in for a Compose index/counter pair under an invented name (index, counter).
package app.paging;

public class PendingTask {
    public int index;
    public final Counter counter = new Counter();

    public static class Counter {
        private int value;

        public int current() {
            return value;
        }

        public void set(int value) {
            this.value = value;
        }
    }
}
