/*
 * Measures the received-data rate on a timer and, after every ten samples, tells a listener
 * whether the readings were widely spread. startSpeed builds a NetSpeedTimer whose java.util.Timer
 * runs SpeedTimerTask on a background thread, first after 1000 ms and then every 2000 ms. Each run
 * calls getNetSpeed and posts the result to mHandler. handleMessage then collects the samples into
 * speeds and the counter mSpeed, on the thread whose Looper the handler uses. startSpeed passes a
 * fresh NetSpeed to the timer, so the byte counters advance on that instance while the sample list
 * lives on this one.
 */
package vn.cyveren.live.utils;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

// Samples the download speed periodically and reports whether it fluctuates strongly
public class NetSpeed {
    /**
     * Hold the previous cumulative total in KB and its time in ms. Because both start at 0, the
     * first call divides the whole total by the time since the epoch, which makes the first sample
     * close to zero.
     */
    private long lastTotalRxBytes = 0;
    private long lastTimeStamp = 0;
    private NetSpeedTimer mNetSpeedTimer;
    /**
     * Counts the samples since the last report; despite its name it is not a speed.
     */
    private int mSpeed = 0;
    private List<Integer> speeds = new ArrayList<>();

    private SpeedListener speedListener;

    public void setSpeedListener(SpeedListener speedListener){
        this.speedListener = speedListener;
    }

    public interface SpeedListener{
        void onSpeed(Boolean is);
    }

    /**
     * A Handler built with no Looper binds to the Looper of the constructing thread, so NetSpeed
     * must be created on a thread that has one, such as the main thread.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if(msg.what == NetSpeedTimer.NET_SPEED_TIMER_DEFAULT){
                // obj holds the boxed Integer from getNetSpeed, and the cast unboxes it.
                int speed = (int) msg.obj;
                mSpeed++;
                speeds.add(speed);
                // every 10 samples: unstable if the highest differs from the two lowest by more than 100
                if(mSpeed==10){
                    mSpeed = 0;
                    Collections.sort(speeds);
                    boolean is=false;
                    // With sorted samples [5, 8, ..., 150], 150-5=145 and 150-8=142 both exceed
                    // 100, so is becomes true. With [5, 130, ..., 150], 150-130=20 makes it false,
                    // so a single low outlier does not count as unstable.
                    if((speeds.get(9)-speeds.get(0))>100&&(speeds.get(9)-speeds.get(1))>100){
                        is=true;
                    }
                    // setSpeedListener must have been called before the tenth sample arrives,
                    // because this call is not guarded.
                    speedListener.onSpeed(is);
                    speeds.clear();
                }

            }}
    };


    public void startSpeed(Context context){
        // Stops any running timer first, so that repeated starts do not leave two timers posting
        // samples.
        endSpeed();
        mNetSpeedTimer = new NetSpeedTimer(context,new NetSpeed(),mHandler).setDelayTime(1000).setPeriodTime(2000);
        mNetSpeedTimer.startSpeedTimer();
    }

    public void endSpeed(){
        if(mNetSpeedTimer!=null){
            mNetSpeedTimer.stopSpeedTimer();
        }
    }


    public int getNetSpeed(int uid) {
        long total = getTotalRxBytes(uid);
        long nowTimeStamp = System.currentTimeMillis();
        // A change in KB times 1000 divided by the elapsed ms gives KB per second; for example,
        // 500 KB over 2000 ms gives 500*1000/2000 = 250.
        long speed = ((total - lastTotalRxBytes) * 1000 / (nowTimeStamp - lastTimeStamp));
        lastTimeStamp = nowTimeStamp;
        lastTotalRxBytes = total;
        return (int) speed;
    }

    public long getTotalRxBytes(int uid) {
        // The uid is only used to check for support. The value returned is the device-wide
        // received total, divided by 1024 with truncation.
        return TrafficStats.getUidRxBytes(uid) == TrafficStats.UNSUPPORTED ? 0 : (TrafficStats.getTotalRxBytes() / 1024);//转为KB
    }

    //Timer
    public static class NetSpeedTimer{

        /**
         * This is the message code sent when no other code is set, and handleMessage acts only on
         * messages with this code.
         */
        public static final int NET_SPEED_TIMER_DEFAULT = 101010;

        /**
         * A sentinel meaning that setHanderWhat was never called.
         */
        private static final int ERROR_CODE = -101011010;

        private long defaultDelay = 1000;
        private long defaultPeriod = 1000;
        private int mMsgWhat = ERROR_CODE;
        private Context mContext;
        private NetSpeed mNetSpeed;
        private Handler mHandler;
        private SpeedTimerTask mSpeedTimerTask;
        private Timer mTimer;

        public NetSpeedTimer(Context context,NetSpeed netSpeed,Handler handler){
            mContext = context;
            mNetSpeed = netSpeed;
            mHandler = handler;
        }

        public NetSpeedTimer setDelayTime(long delay){
            defaultDelay = delay;
            return this;
        }

        public NetSpeedTimer setPeriodTime(long period){
            defaultPeriod = period;
            return this;
        }

        /**
         * Setting any other code makes NetSpeed.handleMessage ignore the messages.
         */
        public NetSpeedTimer setHanderWhat(int what){
            mMsgWhat = what;
            return this;
        }

        public void startSpeedTimer(){
            stopSpeedTimer();
            mTimer = new Timer();
            mSpeedTimerTask = new SpeedTimerTask(mContext,mNetSpeed,mHandler,mMsgWhat);
            // Timer.schedule with a period uses fixed-delay execution, so a late run pushes back
            // the runs after it.
            mTimer.schedule(mSpeedTimerTask,defaultDelay,defaultPeriod);
        }

        public void stopSpeedTimer(){
            if(mSpeedTimerTask!=null){
                mSpeedTimerTask.cancel();
            }
            if(mTimer!=null){
                // A cancelled Timer cannot be scheduled again, which is why startSpeedTimer always
                // creates a new one.
                mTimer.cancel();
                mTimer = null;
            }
        }

        private static class SpeedTimerTask extends TimerTask {

            private Context mContext;
            private  NetSpeed mNetSpeed;
            private Handler mHandler;
            private int mMsgWhat = ERROR_CODE;

            public SpeedTimerTask(Context context,NetSpeed netSpeed,Handler handler,int what){
                mContext = context;
                mHandler = handler;
                mNetSpeed = netSpeed;
                mMsgWhat = what;
            }

            @Override
            public void run() {
                if (mNetSpeed != null) {
                    if(mHandler != null){
                        Message message = mHandler.obtainMessage();
                        if(mMsgWhat != ERROR_CODE){
                            message.what = mMsgWhat;
                        }else {
                            message.what = NetSpeedTimer.NET_SPEED_TIMER_DEFAULT;
                        }
                        // This runs on the Timer thread, so getNetSpeed updates its fields off the
                        // handler's thread.
                        message.obj = mNetSpeed.getNetSpeed(mContext.getApplicationInfo().uid);
                        mHandler.sendMessage(message);
                    }
                }
            }
        }
    }

}
