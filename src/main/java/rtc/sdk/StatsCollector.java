/*
 * Turns legacy WebRTC StatsReport arrays into a StatsInfo snapshot. parseStats walks the reports
 * once and picks three kinds: outgoing ssrc reports for the video track, incoming ssrc reports for
 * delay, video size, packet counts and bytes, and the bweforvideo report for encoder bitrates.
 * Packet and byte figures arrive as running totals, so the collector keeps the previous totals in
 * fields and reports only the change since the last call. For that reason one instance must be
 * kept and fed reports from the same connection. On the first call the stored totals are zero, so
 * the deltas equal the full totals.
 */
package rtc.sdk;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.webrtc.RTCStatsReport;
import org.webrtc.StatsReport;

import rtc.sdk.bean.StatsInfo;
import rtc.sdk.util.Logger;

public class StatsCollector {
    /**
     * Shared by every incoming ssrc report, audio or video, so each bitrate delta is taken against
     * whichever receive report last advanced it.
     */
    private long lastBytesReceived;
    private int bitrate;
    private int audioRecvCount;
    private int videoRecvCount;
    private int audioLostCount;
    private int videoLostCount;
    /**
     * Previous running totals, kept separately for audio and video, that are subtracted from the
     * next report's totals.
     */
    private int lastAudioRecv;
    private int lastVideoRecv;
    private int lastAudioLost;
    private int lastVideoLost;

    /**
     * Divides by 1000 exactly with BigDecimal and truncates toward zero: 1999 gives 1 and 2500
     * gives 2.
     */
    private int toKbps(long bxs) {
        if (Double.isNaN(bxs) ||
                Double.isInfinite(bxs)) {
            return 0;
        }
        BigDecimal decimal = new BigDecimal(bxs).divide(new BigDecimal(1000));
        return decimal.intValue();
    }

    /**
     * Flattens a report's name/value pairs into a map; if a name repeats, the later value wins.
     */
    private Map<String, String> parseValues(StatsReport report) {
        Map<String, String> values = new HashMap<>();
        for (StatsReport.Value v : report.values) {
            values.put(v.name, v.value);
        }
        return values;
    }

    public StatsInfo getStats(RTCStatsReport report) {
        return new StatsInfo();
    }

    /**
     * All matching reports write into the one StatsInfo. Width, codec and fps are set by both the
     * send and the receive video reports, so the last matching report in the array decides them. A
     * null or empty array returns a StatsInfo with every field at its default.
     */
    public StatsInfo parseStats(StatsReport[] reports) {
        StatsInfo info = new StatsInfo();
        if (null != reports && reports.length > 0) {
            for (StatsReport report : reports) {
                if (report.type.equals("ssrc") && report.id.contains("ssrc")
                        && report.id.contains("send")) {
                    // Sent video statistics
                    Map<String, String> values = parseValues(report);
                    // Only a track id containing ARDAMSv0 fills codec, size and fps here. The sent
                    // byte count is stored in the bytesReceived field.
                    if (values.get("googTrackId") != null && values.get("googTrackId").contains("ARDAMSv0")) {
                        info.setCodec(values.get("googCodecName"));
                        if (values.get("googFrameWidthSent") != null){
                            info.setWidth(Integer.parseInt(values.get("googFrameWidthSent")));
                        }
                        if (values.get("googFrameHeightSent")!= null){
                            info.setHeight(Integer.parseInt(values.get("googFrameHeightSent")));
                        }
                        if (values.get("googFrameRateSent")!= null) {
                            info.setFps(Integer.parseInt(values.get("googFrameRateSent")));
                        }
                        if (values.get("bytesSent")!= null) {
                            info.setBytesReceived(Long.parseLong(values.get("bytesSent")));
                        }
                    }
                }
                else if (report.type.equals("ssrc")
                        && report.id.contains("ssrc")
                        && report.id.contains("recv")) {
                    // Received stream statistics
                    Map<String, String> values = parseValues(report);
                    // Delay is read from every receive report, audio or video, so the last one in
                    // the array wins.
                    String targetDelayMs = values.get("googCurrentDelayMs");
                    if (targetDelayMs != null) {
                        info.setDelay(Integer.parseInt(targetDelayMs));
                    }
                    // Video track only
                    if (values.get("googTrackId") != null && values.get("googTrackId").contains("ARDAMSv0")) {
                        info.setCodec(values.get("googCodecName"));
                        if (values.get("googFrameWidthReceived") != null) {
                            info.setWidth(Integer.parseInt(values.get("googFrameWidthReceived")));
                        }
                        if (values.get("googFrameHeightReceived") != null) {
                            info.setHeight(Integer.parseInt(values.get("googFrameHeightReceived")));
                        }
                        if (values.get("googFrameRateOutput") != null) {
                            info.setFps(Integer.parseInt(values.get("googFrameRateOutput")));
                        }
                    }

                    // The counters are cumulative. For example, packetsLost of 12 after a stored
                    // 10 gives 2 lost in this interval, and packetsReceived of 500 after 400 gives
                    // 100.
                    String packetLost = values.get("packetsLost");
                    String packetRecv = values.get("packetsReceived");
                    int lostTotal = Integer.parseInt(packetLost);
                    int recvTotal = Integer.parseInt(packetRecv);
                    if (values.get("googTrackId").equals("a0") || values.get("googTrackId").contains("ARDAMSa0")) {
                        audioLostCount = lostTotal - lastAudioLost;
                        info.setAudioPackageLost(audioLostCount);
                        Logger.log("audio lost current second total count: " + lostTotal + " ,last second total count: " + lastAudioLost + " ,current second single count: " + audioLostCount);
                        lastAudioLost = lostTotal;
                        audioRecvCount = recvTotal - lastAudioRecv;
                        info.setAudioPackageRecv(audioRecvCount);
                        Logger.log("audio recv current second total count: " + recvTotal + " ,last second total count: " + lastAudioRecv + " ,current second single count: " + audioRecvCount + " ,current second lost count: " + audioLostCount);
                        lastAudioRecv = recvTotal;
                        // With those numbers the rate is 2 / 100 * 100 = 2.0. If no packets
                        // arrived since the last call, the float division yields NaN or infinity,
                        // and if nothing was lost it is 0. The check below leaves the rate at its
                        // default 0 in those cases and for any value of 100 or more.
                        float rate = ((float) info.getAudioPackageLost() / (float) info.getAudioPackageRecv()) * 100f;
                        if (rate != 0 && rate < 100f) {
                            info.setAudioPackageLostRate(rate);
                            Logger.log("audio package lost rate: " + rate);
                        }
                    }
                    // This is the video counterpart of the audio test above, with the same delta
                    // and rate steps applied to the video counters.
                    if (values.get("googTrackId").equals("v0") || values.get("googTrackId").contains("ARDAMSv0")) {
                        videoLostCount = lostTotal - lastVideoLost;
                        info.setVideoPackageLost(videoLostCount);
                        Logger.log("lost video current second total count: " + lostTotal + " ,last second total count: " + lastVideoLost + " ,current second single count: " + videoLostCount);
                        lastVideoLost = lostTotal;
                        videoRecvCount = recvTotal - lastVideoRecv;
                        info.setVideoPackageRecv(videoRecvCount);
                        Logger.log("recv video current second total count: " + recvTotal + " ,last second total count: " + lastVideoRecv + " ,current second single count: " + videoRecvCount + " ,current second lost count: " + videoLostCount);
                        lastVideoRecv = recvTotal;
                        float rate = ((float) info.getVideoPackageLost() / (float) info.getVideoPackageRecv()) * 100f;
                        if (rate != 0 && rate < 100f) {
                            info.setVideoPackageLostRate(rate);
                            Logger.log("video package lost rate: " + rate);
                        }
                    }
                    // The value is a running byte total, not a rate.
                    String bitrateStr = values.get("bytesReceived");
                    if (values.get("googTrackId").equals("v0") || values.get("googTrackId").contains("ARDAMSv0")) {
                        Logger.log("video bytesReceived: " + bitrateStr);
                    }
                    if (values.get("googTrackId").equals("a0") || values.get("googTrackId").contains("ARDAMSa0")) {
                        Logger.log("audio bytesReceived: " + bitrateStr);
                    }
                    if (!TextUtils.isEmpty(bitrateStr)) {
                        long bitsPerSecond = Long.parseLong(bitrateStr);
                        // Only a total above the stored one is used, so an equal, smaller or reset
                        // counter leaves bitrate unset. For example, 250000 after 125000 gives
                        // (125000 * 8) / 1000 = 1000 kbps.
                        if (bitsPerSecond > lastBytesReceived) {
                            info.setBytesReceived(bitsPerSecond);
                            bitrate = toKbps(
                                    (info.getBytesReceived() - lastBytesReceived) * 8);
                            lastBytesReceived = bitsPerSecond;
                            // Results above 3000 kbps are kept out of the snapshot, but
                            // lastBytesReceived has already been advanced.
                            if (bitrate <= 3000) {
                                info.setBitrate(bitrate);
                            }
                        }
                    }
                }
                else if (report.id.equals("bweforvideo")) {
                    // BandWidth statistics
                    Map<String, String> values = parseValues(report);
                    // Both encoder bitrates are copied as reported, without unit conversion.
                    String targetEncBitrate = values.get("googTargetEncBitrate");
                    String actualEncBitrate = values.get("googActualEncBitrate");
                    if (actualEncBitrate != null) {
                        info.setActualBitrate(Integer.parseInt(actualEncBitrate));
                    }
                    if (targetEncBitrate != null) {
                        info.setTargetBitrate(Integer.parseInt(targetEncBitrate));
                    }
                }
            }
        }
        return info;
    }
}
