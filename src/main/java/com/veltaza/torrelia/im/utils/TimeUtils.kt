/*
 * Extension functions on Long millisecond timestamps. They format with the utilcode TimeUtils
 * patterns, compare years or year-months by their formatted strings, and build chat time labels
 * relative to the local start of today. All results depend on the device's default time zone.
 */
package com.veltaza.torrelia.im.utils

import com.blankj.utilcode.util.TimeUtils
import java.util.Calendar
import java.util.Date

const val OneDay = 24 * 60 * 60L //一天的秒数

fun Long.getYear(): String {
    return TimeUtils.millis2String(this, "yyyy年")
}

/**
 * Calendar.MONTH is zero-based, hence the +1, and the result has no leading zero: a January
 * timestamp gives "1月".
 */
fun Long.getMonth(): String {
    val calendar = Calendar.getInstance()
    calendar.time = Date(this)
    return "${calendar.get(Calendar.MONTH) + 1}月"
}

fun Long.getYearMonth(): String {
    return TimeUtils.millis2String(this, "yyyy年MM月")
}

fun Long.getYearMonthDay(): String {
    return TimeUtils.millis2String(this, "yyyy-MM-dd")
}

fun Long.getHourMinuteSecond(): String {
    return TimeUtils.millis2String(this, "HH:mm:ss")
}

fun Long.getTime(): String {
    return TimeUtils.millis2String(this)
}

/**
 * The parameter is a full millisecond timestamp, not a year number. Equality of the formatted
 * "yyyy年MM月" strings means same local year and month.
 */
fun Long.isSameYearMonth(year: Long): Boolean {
    return this.getYearMonth() == year.getYearMonth()
}

fun Long.isSameYear(year: Long): Boolean {
    return this.getYear() == year.getYear()
}

/**
 * Works in seconds. todayOn24 equals timeToday, so the ranges are tomorrow's midnight back to
 * today's, the day before, back to seven days before tomorrow's midnight, and back to 365 days.
 * Bounds are inclusive and the first match wins. Example: three days before today's midnight fails
 * the first two ranges and passes the third, giving the weekday plus " HH:mm". Timestamps after
 * tomorrow's midnight fall to the full-date else branch.
 */
fun Long.getIMMsgTime(): String {
    val timeToday = getWeeOfToday() / 1000
    val timeIn = this / 1000
    val today24 = timeToday + OneDay
    val todayOn24 = today24 - OneDay
    return when {
        todayOn24 <= timeIn && timeIn <= today24 -> {
            TimeUtils.millis2String(this, "HH:mm")
        }
        todayOn24 - OneDay <= timeIn && timeIn <= todayOn24 -> {
            "昨天" + TimeUtils.millis2String(this, " HH:mm")
        }
        todayOn24 - OneDay >= timeIn && today24 - OneDay * 7L <= timeIn -> {
            "${TimeUtils.getChineseWeek(this)}${TimeUtils.millis2String(this, " HH:mm")}"
        }
        today24 - OneDay * 7L >= timeIn && today24 - OneDay * 365L <= timeIn -> {
            TimeUtils.millis2String(this, "MM月dd日 HH:mm")
        }
        else -> {
            TimeUtils.millis2String(this, "yyyy年MM月dd日 HH:mm")
        }
    }
}

/**
 * 今天零点的毫秒数
 */
private fun getWeeOfToday(): Long {
    // Clearing hour, minute, second and millisecond of the current local time gives the start of
    // the current day.
    val cal = Calendar.getInstance()
    cal[Calendar.HOUR_OF_DAY] = 0
    cal[Calendar.SECOND] = 0
    cal[Calendar.MINUTE] = 0
    cal[Calendar.MILLISECOND] = 0
    return cal.timeInMillis
}
