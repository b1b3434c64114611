/*
 * Keeps a process-wide cache of four memory figures in megabytes: the runtime heap limit, the heap
 * in use, the device's total memory and its available memory. The first getMemoryInfo call reads
 * them at once and starts a timer that rereads them every five seconds, logging each reading.
 * setContext must be called before that first read, or the device figures stay "0". reset stops
 * the timer and clears the cache, so the next getMemoryInfo reads again and restarts the timer.
 */
package rtc.sdk.util;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

public class MemoryMonitor {
    private final int intervalMillis = 5000;
    private Timer timer = null;
    private MemTimerTask task = null;
    private Context context = null;
    private String[] memoryInfo = null;
    private static MemoryMonitor instance = null;
    private boolean started = false;

    private MemoryMonitor() {
    }

    public static MemoryMonitor getInstance() {
        if (instance == null) {
            instance = new MemoryMonitor();
        }
        return instance;
    }

    private String[] readMemory() {
        Log.i("MemoryManager", "线程id=" + Thread.currentThread().getId());
        // Any figure not reached before a caught exception, or left unset because ActivityManager
        // is null, keeps its "0" default.
        String[] info = {"0", "0", "0", "0"};
        try {
            // Integer division truncates, so a 268435456-byte limit gives 268435456 / 1024 / 1024
            // = 256.
            info[0] = String.valueOf(Runtime.getRuntime().maxMemory() / 1024 / 1024);   //运行时占用的总内存
            info[1] = String.valueOf((Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1024 / 1024); //运行时已使用的内存
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
                am.getMemoryInfo(outInfo);
                info[2] = String.valueOf(outInfo.totalMem / 1024 / 1024);   //机器总内存
                info[3] = String.valueOf(outInfo.availMem / 1024 / 1024);   //机器可用内存
            }
        } catch (Throwable e) {
            Log.e("MemoryManager", "ex" + e);
        }
        StringBuilder log = new StringBuilder()
                .append("app total: ").append(info[0]).append("MB")
                .append("; app used: ").append(info[1]).append("MB")
                .append("; sys total: ").append(info[2]).append("MB")
                .append("; sys used: ").append(info[3]).append("MB");
        Log.d("MemoryManager", log.toString());
        Logger.log(log.toString());
        return info;
    }

    private void startTimer() {
        try {
            // Further calls do nothing until stopTimer clears the flag, so only one schedule is
            // active at a time.
            if (started) {
                return;
            }
            Log.i("MemoryManager", "startTimer  " + Thread.currentThread().getId());
            started = true;

            if (timer == null) {
                timer = new Timer();
            }
            if (task == null) {
                task = new MemTimerTask();
            }
            if (timer != null && task != null) {
                // The first rerun comes 5000 ms after scheduling and then repeats with a fixed
                // 5000 ms delay.
                timer.schedule(task, intervalMillis, intervalMillis);
            }
        } catch (Exception e) {
            Log.e("MemoryManager", "MemTimerTask--startTimer failure");
        }
    }

    private void stopTimer() {
        try {
            if (!started) {
                return;
            }
            Log.i("MemoryManager", "stopTimer");
            if (timer != null) {
                // A cancelled Timer cannot schedule again, so it is dropped and the next
                // startTimer builds a new one.
                timer.cancel();
                timer = null;
            }

            if (task != null) {
                task.cancel();
                task = null;
            }

            started = false;
        } catch (Exception e) {
            Log.e("MemoryManager", "MemTimerTask--stopTimer failure");
        }
    }


    public synchronized void reset() {
        stopTimer();
        memoryInfo = null;
    }

    public void setContext(Context mContext) {
        context = mContext;
    }

    public String[] getMemoryInfo() {
        if (memoryInfo == null) {
            memoryInfo = readMemory();
            startTimer();
        }
        return memoryInfo;
    }

    // Periodically refreshes the cached memory figures
    private class MemTimerTask extends TimerTask {

        @Override
        public void run() {
            String[] info = readMemory();
            synchronized (MemoryMonitor.this) {
                // reset clears task while holding this lock, so a run that was already reading
                // during reset finds a different task and drops its result instead of refilling
                // the cleared cache.
                if (MemoryMonitor.this.task == this) {
                    memoryInfo = info;
                }
            }
        }
    }
}
