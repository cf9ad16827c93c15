/*
 * Formats prices, two-digit clock fields and second-based timestamps as text, and computes the
 * milliseconds left until a timestamp. The numeric priceFormat overloads round to two decimals
 * through priceRound and then pass the text to the String overload, which inserts thousands
 * separators into the integer part. The timestamp helpers take seconds and multiply by 1000 before
 * building a Date, and use the device's default time zone.
 */
package com.dratavia.park.utils;

import android.util.Log;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DecimalUtil {

    private static final String TAG = "DecimalUtil";
    /**
     * 保留两位小数并按价格模式转换
     * price 原始价格
     * @return  E.g:2,999.00
     */
    public static String priceFormat(float price){
        // e.g. 2999.5f becomes "2999.50" and then "2,999.50".
        return priceFormat(priceRound(price));
    }
    public static String priceFormat(double price){
        return priceFormat(priceRound(price));
    }

    /**
     * 保留两位小数，绝对值小于1时补前导0
     */
    private static String priceRound(double price) {
        // "#.00" gives no integer digit below 1. 0.5 formats as ".50", so a "0" is placed after any
        // minus sign to give "0.50" or "-0.50". Rounding uses DecimalFormat's default HALF_EVEN.
        DecimalFormat df =new DecimalFormat("#.00");
        return  Math.abs(price) < 1 ? ((price < 0 ? "-0" : "0")+df.format(Math.abs(price))) : df.format(price);
    }

    /**
     * 按价格模式转换
     * price 原始价格
     * @return  E.g:2,999
     */
    public static String priceFormat(String price){
        // Only the integer part is grouped: "12345.6" splits into "12345" and "6"; start goes 5 to
        // 2, a comma goes in at 2 giving "12,345", -1 stops the loop, and ".6" is appended back.
        String[] arr = price.split("\\.");
        if(arr.length>0){
            price = arr[0];
        }
        StringBuilder sb = new StringBuilder(price);
        int start = price.length();
        int _precision = 3;//控制分割位数
        // The loop stops above index 1 for negative input, so a comma never follows the minus
        // sign: "-123456" gives "-123,456" and "-123" gets no comma.
        while ((start -= _precision) > (price.startsWith("-") ? 1 : 0)) {
            if (start > 0) {
                sb.insert(start, ",");
            }
        }
        if(arr.length>=2){
            sb.append(".");
            sb.append(arr[1]);
        }
        return sb.toString();
    }

    /**
     * Compares two prices by numeric value, falling back to text order if one is not a number.
     * BigDecimal ignores scale, so "99.00" equals "99"; text order would put "10" before "9.5".
     */
    public static int comparePrice(String price, String otherPrice) {
        try {
            return new BigDecimal(price.trim()).compareTo(new BigDecimal(otherPrice.trim()));
        } catch (NumberFormatException e) {
            return price.compareTo(otherPrice);
        }
    }

    /**
     * Pads to at least two digits: 5 gives "05", 123 stays "123".
     */
    public static String timeFormat(int time) {
        DecimalFormat df =new DecimalFormat("#00");
        return df.format(time);
    }

    /**
     * 计算从现在到指定时间戳(秒)的毫秒数
     * @return 剩余毫秒数，已过期时为0
     */
    public static long timestampToTime(long mss){
        // Both instants are split into calendar fields in the default time zone, and the
        // difference is rebuilt from the field differences; mss is in seconds.
        Date nowData = new Date();
        Calendar nowC =Calendar.getInstance();
        nowC.setTime(nowData);
        int tempNowYear=nowC.get(Calendar.YEAR);
        int tempNowMonth=nowC.get(Calendar.MONTH)+1;
        int tempNowDayOfyear=nowC.get(Calendar.DAY_OF_YEAR);
        int tempNowDay=nowC.get(Calendar.DAY_OF_MONTH);
        int tempNowHour=nowC.get(Calendar.HOUR_OF_DAY);
        int tempNowMinute=nowC.get(Calendar.MINUTE);
        int tempNowSecond=nowC.get(Calendar.SECOND);

        Date mssData = new Date(Long.valueOf(mss)*1000);
        Calendar mssC =Calendar.getInstance();
        mssC.setTime(mssData);
        int tempMssYear=mssC.get(Calendar.YEAR);
        int tempMssMonth=mssC.get(Calendar.MONTH)+1;
        int tempMssDayOfyear=mssC.get(Calendar.DAY_OF_YEAR);
        int tempMssDay=mssC.get(Calendar.DAY_OF_MONTH);
        int tempMssHour=mssC.get(Calendar.HOUR_OF_DAY);
        int tempMssMinute=mssC.get(Calendar.MINUTE);
        int tempMssSecond=mssC.get(Calendar.SECOND);

        long dayOfTime = 0;
        //同年,同月,同天，同小时
        if(tempNowYear == tempMssYear){
            if(tempNowMonth == tempMssMonth){
                // An earlier day in the same month means the target has passed, giving 0.
                if(tempMssDay >= tempNowDay) {
                    if(tempMssDay == tempNowDay){
                        if(tempMssHour >= tempNowHour){
                            if(tempMssHour == tempNowHour){
                                if(tempMssMinute >= tempNowMinute){
                                    if(tempMssMinute == tempNowMinute){
                                        if(tempMssSecond >= tempNowSecond){
                                            // The 1000L factor makes the day term a long; the
                                            // hour, minute and second terms stay small enough for
                                            // int.
                                            dayOfTime = 24*60*60*1000L*(tempMssDay - tempNowDay) + 60*60*1000*(tempMssHour - tempNowHour)
                                                    + 60*1000*(tempMssMinute - tempNowMinute) + 1000*(tempMssSecond - tempNowSecond);
                                        }else{
                                            dayOfTime = 0;
                                        }
                                    }else{
                                        dayOfTime = 24*60*60*1000L*(tempMssDay - tempNowDay) + 60*60*1000*(tempMssHour - tempNowHour)
                                                + 60*1000*(tempMssMinute - tempNowMinute) + 1000*(tempMssSecond - tempNowSecond);
                                    }
                                }else{
                                    dayOfTime = 0;
                                }
                            }else{
                                dayOfTime = 24*60*60*1000L*(tempMssDay - tempNowDay) + 60*60*1000*(tempMssHour - tempNowHour)
                                        + 60*1000*(tempMssMinute - tempNowMinute) + 1000*(tempMssSecond - tempNowSecond);
                            }
                        }else{
                            dayOfTime = 0;
                        }
                    }else{
                        dayOfTime = 24*60*60*1000L*(tempMssDay - tempNowDay) + 60*60*1000*(tempMssHour - tempNowHour)
                                + 60*1000*(tempMssMinute - tempNowMinute) + 1000*(tempMssSecond - tempNowSecond);
                    }
                }else{
                    dayOfTime = 0;
                }
            }else{
                // With different months the day-of-year difference replaces the day-of-month one,
                // so month lengths need no handling.
                if(tempMssDayOfyear >= tempNowDayOfyear){
                    if(tempMssDayOfyear == tempNowDayOfyear){
                        if(tempMssHour >= tempNowHour){
                            if(tempMssHour == tempNowHour){
                                if(tempMssMinute >= tempNowMinute){
                                    if(tempMssMinute == tempNowMinute){
                                        if(tempMssSecond >= tempNowSecond){
                                            dayOfTime = 24*60*60*1000L*(tempMssDayOfyear - tempNowDayOfyear) + 60*60*1000*(tempMssHour - tempNowHour)
                                                    + 60*1000*(tempMssMinute - tempNowMinute) + 1000*(tempMssSecond - tempNowSecond);
                                        }else{
                                            dayOfTime = 0;
                                        }
                                    }else{
                                        dayOfTime = 24*60*60*1000L*(tempMssDayOfyear - tempNowDayOfyear) + 60*60*1000*(tempMssHour - tempNowHour)
                                                + 60*1000*(tempMssMinute - tempNowMinute) + 1000*(tempMssSecond - tempNowSecond);
                                    }
                                }else{
                                    dayOfTime = 0;
                                }
                            }else{
                                dayOfTime = 24*60*60*1000L*(tempMssDayOfyear - tempNowDayOfyear) + 60*60*1000*(tempMssHour - tempNowHour)
                                        + 60*1000*(tempMssMinute - tempNowMinute) + 1000*(tempMssSecond - tempNowSecond);
                            }
                        }else{
                            dayOfTime = 0;
                        }
                    }else{
                        dayOfTime = 24*60*60*1000L*(tempMssDayOfyear - tempNowDayOfyear) + 60*60*1000*(tempMssHour - tempNowHour)
                                + 60*1000*(tempMssMinute - tempNowMinute) + 1000*(tempMssSecond - tempNowSecond);
                    }
                }else{
                    dayOfTime = 0;
                }
            }
         //不同年
        }else {
            // A target in an earlier year leaves dayOfTime at 0.
            if(tempNowYear > tempMssYear){
                int tempInt = 0;
                for (int i=tempMssYear;i<tempNowYear;i++) {
                    if (((i % 4 == 0) && (i % 100 != 0)) || (i % 400 == 0)) {
                    }else{
                    }
                }
            }else{
                int tempInt = 0;
                // Adds 365 or 366 days for each year from now's year up to the target's year,
                // counting leap years as divisible by 4 but not 100, or by 400.
                for (int i=tempNowYear;i<tempMssYear;i++) {
                    if (((i % 4 == 0) && (i % 100 != 0)) || (i % 400 == 0)) {
                        tempInt += 366;
                    }else{
                        tempInt += 365;
                    }
                }
                // Then shifts by the day-of-year gap: from 23:00 on day 365 of a non-leap year to
                // 01:00 on day 1 of the next, 365 + 1 - 365 = 1 day, and 1 day minus 22 h gives
                // 7200000 ms.
                tempInt = tempInt + tempMssDayOfyear - tempNowDayOfyear ;
                dayOfTime = (long) tempInt*24*60*60*1000+(tempMssHour - tempNowHour)*60*60*1000
                        +(tempMssMinute - tempNowMinute)*60*1000+(tempMssSecond - tempNowSecond)*1000;
                Log.i(TAG,"dayOfTime="+dayOfTime);

            }
        }
        return dayOfTime;
    }

    /**
     * Formats seconds since the epoch as yyyy/MM/dd HH:mm.
     */
    public static String timestampFormat(Long timestamp){
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        return format.format(new Date(timestamp*1000));
    }

    /**
     * Same as timestampFormat with seconds added.
     */
    public static String timestampSecFormat(Long timestamp){
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        return format.format(new Date(timestamp*1000));
    }

    /**
     * Date only, with no time part.
     */
    public static String timestampHourFormat(Long timestamp){
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        return format.format(new Date(timestamp*1000));
    }
}
