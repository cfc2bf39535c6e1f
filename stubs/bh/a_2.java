// Stand-in for the zip library's progress monitor (zip4j ProgressMonitor; its obfuscated build is
// not served): o() adds work done, h() tells whether all tasks are to be cancelled (set through
// setCancelAllTasks), l() sets the result and m() the state.
package bh;

public class a_2 {
    public enum a_3 { CANCELLED }

    public enum b_2 { READY }

    public volatile long workCompleted;
    public volatile boolean cancelAllTasks;
    public volatile a_3 result;
    public volatile b_2 state = b_2.READY;

    public void o(long workedOn) {
        workCompleted += workedOn;
    }

    public boolean h() {
        return cancelAllTasks;
    }

    public void setCancelAllTasks(boolean cancel) {
        cancelAllTasks = cancel;
    }

    public void l(a_3 result) {
        this.result = result;
    }

    public void m(b_2 state) {
        this.state = state;
    }
}
