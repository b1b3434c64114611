/*
 * Converts between "yyyy-MM-dd HH:mm:ss" strings, "dd/MM/yyyy" strings and epoch timestamps. It
 * also renders relative ages, durations and month-name dates, using string resources from
 * MyApplication. Each method builds its own SimpleDateFormat on every call, so no formatter is
 * shared between threads and no state is kept between calls. Parse failures are caught and
 * printed, and the method then returns whatever it has at that point.
 */
package vn.cyveren.live.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import vn.cyveren.live.R;
import vn.cyveren.live.base.MyApplication;

public class FormatCurrentData {
    private static final int seconds_of_1minute = 60;
    private static final int seconds_of_1hour = 60 * 60;
    private static final int seconds_of_1day = 24 * 60 * 60;
    /**
     * A month counts as a fixed 30 days and a year as 365 days, so relative labels are
     * approximate. These constants set the bucket edges in getTimeRange(String).
     */
    private static final int seconds_of_1month = 30 * 24 * 60 * 60;
    private static final int seconds_of_1week = 7 * 24 * 60 * 60;
    private static final int seconds_of_1year = 365 * 24 * 60 * 60;


    //输入的时间必须是yyyy-MM-dd HH:mm:ss
    public static String getTimeRange(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date currentDate = new Date(System.currentTimeMillis());//获取当前时间
        String nowTime = format.format(currentDate);
        Date beforeDate = null;
        //将获取到当前的时间和之前的时间都转化为yyyy-MM-dd HH:mm:ss格式
        try {
            // Formatting the current time and parsing it back drops milliseconds, so both dates
            // hold whole seconds and their difference is an exact multiple of 1000 ms.
            currentDate = format.parse(nowTime);
            beforeDate = format.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long diff = currentDate.getTime() - beforeDate.getTime();
        // A time in the future makes this negative, and a negative value lands in the "just now"
        // branch below.
        int beforeSecond = (int) (diff / 1000);
        // Buckets are checked in order with integer division. 90 s gives "1 minutes ago". 200000 s
        // is at least a day and under a week, so 200000 / 86400 gives "2 days ago". 691200 s (8
        // days) falls in the week branch as "1 weeks ago", and 29 days gives "4 weeks ago".
        if (beforeSecond < seconds_of_1minute) {
            //小于60秒
            return MyApplication.getInstance().getString(R.string.String_just_now);
        } else if (beforeSecond >= seconds_of_1minute && beforeSecond < seconds_of_1hour) {
            //大于60秒小于1小时
            beforeSecond /= 60;
            return beforeSecond + " " + MyApplication.getInstance().getString(R.string.String_minutes_ago);
        } else if (beforeSecond >= seconds_of_1hour && beforeSecond < seconds_of_1day) {
            //大于1小时小于1天
            beforeSecond /= 60 * 60;
            return beforeSecond + " " + MyApplication.getInstance().getString(R.string.String_hours_ago);
        } else if (beforeSecond >= seconds_of_1day && beforeSecond < seconds_of_1week) {
            //大于1天小于一周
            beforeSecond /= 24 * 60 * 60;
            return beforeSecond + " " + MyApplication.getInstance().getString(R.string.String_days_ago);
        } else if (beforeSecond >= seconds_of_1week && beforeSecond < seconds_of_1month) {
            //大于一周小于1月
            beforeSecond /= 7 * 24 * 60 * 60;
            return beforeSecond + " " + MyApplication.getInstance().getString(R.string.String_weeks_ago);
        } else if (beforeSecond >= seconds_of_1month && beforeSecond < seconds_of_1year) {
            //大于1月小于1年
            beforeSecond /= 30 * 24 * 60 * 60;
            // 40 days is 3456000 s, and 3456000 / 2592000 gives 1 month. 364 days still lands
            // here, as 12 months, and 365 days becomes 1 year.
            return beforeSecond + " " + MyApplication.getInstance().getString(R.string.String_months_ago);
        } else if (beforeSecond >= seconds_of_1year) {
            //大于一年
            beforeSecond /= seconds_of_1year;
            return beforeSecond + " " + MyApplication.getInstance().getString(R.string.String_years_ago);
        }

        return "";
    }

    //输入的时长单位为秒
    public static String getTimeRange(long time) {
        // Builds a duration from seconds, e.g. 90061 s becomes 1 day, 1 hour and 1 minute. The
        // parts are joined with no separator between them. Any part equal to zero is left out, so
        // any input under 60 seconds returns an empty string.
        StringBuilder formatTime = new StringBuilder();

        long days = time / seconds_of_1day;
        // Remainders remove the larger unit first. 90061 % 86400 = 3661, and 3661 / 3600 = 1 hour.
        // 90061 % 3600 = 61, and 61 / 60 = 1 minute.
        long hours = (time % seconds_of_1day) / seconds_of_1hour;
        long minutes = (time % seconds_of_1hour) / seconds_of_1minute;
        long seconds = (time % 60) / 60;

        if (days != 0) {
            formatTime.append(days).append(" ").append(MyApplication.getInstance().getString(R.string.String_days));
        }

        if (hours != 0) {
            formatTime.append(hours).append(" ").append("h");
        }

        if (minutes != 0) {
            formatTime.append(minutes).append(" ").append(MyApplication.getInstance().getString(R.string.String_min));
        }

        return formatTime.toString();

    }

    //输入的时间必须是yyyy-MM-dd HH:mm:ss
    public static String formatDate(String time) {
        // If parsing fails nothing has been appended yet, so the result is an empty string.
        StringBuilder formattedTime = new StringBuilder();

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date d1 = null;

        try {
            d1 = format.parse(time);

            // Re-formatting as "MM-dd" gives zero-padded pieces like "03" and "07", the form
            // getMonth's cases expect. The result reads like "<month> 07,01:05PM", with no space
            // after the comma.
            String aData = new SimpleDateFormat("MM-dd").format(d1.getTime());
            String[] aTime = aData.split("-");

            formattedTime.append(getMonth(aTime[0]) + " ");
            formattedTime.append(aTime[1] + ",");

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(d1);

            // Calendar.HOUR runs 0 to 11 and hour 0 is shown as 12, so 13:05 becomes "01:05PM" and 12:30 becomes "12:30PM".
            int hour = calendar.get(Calendar.HOUR) == 0 ? 12 : calendar.get(Calendar.HOUR);
            int mins = calendar.get(Calendar.MINUTE);

            // Pads by hand so that hours 1 to 9 and minutes 0 to 9 keep a leading zero.
            if (hour < 10) {
                formattedTime.append("0" + hour);
            } else {
                formattedTime.append(hour);
            }
            formattedTime.append(":");
            if (mins < 10) {
                formattedTime.append("0" + mins);
            } else {
                formattedTime.append(mins);
            }

            int ampm = calendar.get(Calendar.AM_PM);

            if (ampm == Calendar.AM) {
                formattedTime.append("AM");
            } else {
                formattedTime.append("PM");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return formattedTime.toString();

    }

    //输入的时间必须是yyyy-MM-dd HH:mm:ss
    public static String formatDate24(String time) {
        // Uses the same month-and-day layout as formatDate, but with ", " and a 24-hour "HH:mm"
        // time, so 13:05 stays "13:05". On a parse failure it returns an empty string.
        StringBuilder formattedTime = new StringBuilder();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date today = null;
        try {
            today = formatter.parse(time);
            String aData = new SimpleDateFormat("MM-dd").format(today.getTime());
            String[] aTime = aData.split("-");
            formattedTime = formattedTime.append(getMonth(aTime[0]) + " ");
            formattedTime = formattedTime.append(aTime[1] + ", ");

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(today);

            formattedTime = formattedTime.append(new SimpleDateFormat("HH:mm").format(today.getTime()));


        } catch (ParseException e) {
            e.printStackTrace();
        }

        return formattedTime.toString();

    }

    /**
     * Expects a two-digit month from "MM" formatting. "3" without padding, null, empty or any
     * other text returns "" instead of failing.
     */
    private static String getMonth(String aTime) {
        String result = "";
        if (ArmsUtils.isStringNotEmpty(aTime)) {
            switch (aTime) {
                case "01":
                    result = MyApplication.getInstance().getString(R.string.String_Jan);
                    break;
                case "02":

                    result = MyApplication.getInstance().getString(R.string.String_Feb);

                    break;
                case "03":
                    result = MyApplication.getInstance().getString(R.string.String_Mar);
                    break;
                case "04":
                    result = MyApplication.getInstance().getString(R.string.String_Apr);
                    break;

                case "05":
                    result = MyApplication.getInstance().getString(R.string.String_May);
                    break;
                case "06":
                    result = MyApplication.getInstance().getString(R.string.String_Jun);
                    break;
                case "07":
                    result = MyApplication.getInstance().getString(R.string.String_Jul);
                    break;
                case "08":
                    result = MyApplication.getInstance().getString(R.string.String_Aug);
                    break;
                case "09":

                    result = MyApplication.getInstance().getString(R.string.String_Sept);

                    break;
                case "10":
                    result = MyApplication.getInstance().getString(R.string.String_Oct);
                    break;
                case "11":
                    result = MyApplication.getInstance().getString(R.string.String_Nov);
                    break;
                case "12":
                    result = MyApplication.getInstance().getString(R.string.String_Dec);
                    break;
                default:
                    break;
            }
        }
        return result;
    }

    /**
     * 比较两个时间
     *
     * @param s1
     * @param s2
     * @return -1 s1 < s2;  0 s1 == s2;  1 s1 > s2
     */
    public static int compareTime(String s1, String s2) {  //注意输入日期的时间格式必须是如下
        // Both strings must parse with this pattern. Date.compareTo then orders them by their
        // millisecond values.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date dt1 = null;
        Date dt2 = null;
        try {
            dt1 = sdf.parse(s1);
            dt2 = sdf.parse(s2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dt1.compareTo(dt2);
    }

    /**
     * 用于聊天。根据消息的发送时间戳格式化时间：
     * 一天之前的显示 yyyy-MM-dd HH:mm:ss，一天之内的显示 HH:mm
     *
     * @param timestamp
     * @return
     */
    public static String formatTo24(long timestamp) {
        // Takes milliseconds since the epoch. The timestamp is turned into a string and parsed
        // back with formatter1, so that string must match formatter1's pattern; if it does not,
        // the result is an empty string.
        StringBuilder formattedTime = new StringBuilder();
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatter2 = new SimpleDateFormat("HH:mm");
        Date formatTime = null;
        try {
            formatTime = formatter1.parse(ArmsUtils.longToDate(timestamp));

            // The cutoff is a rolling 24 hours back from now, not the start of today. A message
            // sent 23 hours ago shows only "HH:mm", even if it was sent on the previous calendar
            // day. A message sent 25 hours ago shows the full date and time.
            if (timestamp < (System.currentTimeMillis() - seconds_of_1day * 1000L)) {
                //超出一天走这个方法
                formattedTime = formattedTime.append(formatter1.format(formatTime.getTime()));
            } else {
                formattedTime = formattedTime.append(formatter2.format(formatTime.getTime()));
            }
        } catch (
                ParseException e) {
            e.printStackTrace();
        }

        return formattedTime.toString();
    }


    public static String getTimeString(Date curDate) {
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        return format.format(curDate);
    }

    public static String getTimeString2(Date curDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(curDate);
    }

    /**
     * yyyy-MM-dd HH:mm:ss 转 dd/MM/yyyy
     */
    public static String formatString(String date) {
        // A string that does not parse is handed back unchanged, so the caller still has text to
        // show.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd/MM/yyyy");
        Date curDate = null;
        try {
            curDate = sdf1.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (curDate == null) {
            return date;
        }
        return sdf2.format(curDate);
    }

    /**
     * Returns null when the string does not match the pattern, so callers must check the result
     * before using the Date.
     */
    public static Date formatToDate(String date) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = null;
        try {
            curDate = sdf1.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return curDate;
    }


    /**
     * The pattern has no time fields, so two strings for the same day compare as 0.
     */
    public static int compareDate(String s1, String s2) {  //注意输入日期的时间格式必须是dd/MM/yyyy
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Date dt1 = null;
        Date dt2 = null;
        try {
            dt1 = sdf.parse(s1);
            dt2 = sdf.parse(s2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dt1.compareTo(dt2);
    }

    /**
     * Converts the same way as formatString, from "yyyy-MM-dd HH:mm:ss" to "dd/MM/yyyy", dropping
     * the time of day. The input is a date string, not a numeric timestamp.
     */
    public static String getTime(String timeStamp) {
        SimpleDateFormat yyyyMMdd_HHmmss = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat ddMMyyyy = new SimpleDateFormat("dd/MM/yyyy");
        Date date = null;
        try {
            date = yyyyMMdd_HHmmss.parse(timeStamp);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return ddMMyyyy.format(date.getTime());
    }
}
