/*
 * Converts between epoch milliseconds and display strings for the current event, and picks labels
 * such as today, yesterday or tomorrow. Nearly every method builds a SimpleDateFormat from
 * eventLocale, which reads a per-event language code from the theme preferences. The time zone
 * comes from getLocalTimeZone, which reads a per-event zone name from the app preferences and
 * falls back to the device default. Both preference holders are created lazily and kept in static
 * instance fields, so the first call that reaches appPrefs needs a non-null context. Several
 * methods also call Locale.setDefault with the event locale, which changes the process-wide
 * default.
 */
package app.util2

import android.annotation.SuppressLint
import android.content.Context
import com.torritra.application.TorritraApplicationClass
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import eventconfig.EventConfig
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern

object DateTimeHelper {
    /**
     * Both instants are formatted as "dd MMMM yyyy" in the event zone, so true means the same
     * calendar day there. dateMilli must be a decimal millisecond string, or toLong throws
     * NumberFormatException.
     */
    fun isSameDay(dateMilli:String, context: Context):Boolean{
        val nowFormat=formatMillis(Calendar.getInstance().timeInMillis,"dd MMMM yyyy",context)
        val passedFormat=formatMillis(dateMilli.toLong(),"dd MMMM yyyy",context)
        println("Time Now => ${nowFormat} Date Passed => ${passedFormat}")
        return nowFormat == passedFormat
    }

    /**
     * Reads the event language from the theme preferences, creating them on first use.
     */
    private fun eventLocale(): Locale {
        val eventId = EventConfig.getEventId()
        val appContext = TorritraApplicationClass.appContext
        // The shared PlainPrefs instance is created lazily here and backed by the theme
        // preferences file. The locale falls back to "EN" when no value is stored for the event.
        if (PlainPrefs.instance == null) {
            PlainPrefs.instance = PlainPrefs()
            PlainPrefs.instance?.prefs = appContext.getSharedPreferences(
                "TORRITRA_APP_" + appContext.getString(R.string.TORRITRA_THEME) + "_" + Store.prefsSuffix, 0
            )
        }
        val prefs = PlainPrefs.instance
        // The key is "LOCALE_BY_EVENT_" plus the event id. The stored code goes straight into the
        // Locale constructor, which lowercases the language, so "EN" gives "en".
        return Locale(if (prefs != null) prefs.getString("LOCALE_BY_EVENT_$eventId", "EN") else "EN")
    }

    /**
     * Returns the app preferences, creating them on first use.
     */
    private fun appPrefs(context: Context?): SecurePrefs? {
        // The context is used only while no instance exists. After that the cached instance is
        // returned for any context, including null. A null context on that first call throws at
        // the !!.
        if (SecurePrefs.instance == null) {
            SecurePrefs.instance = SecurePrefs()
            SecurePrefs.instance?.prefs = context!!.getSharedPreferences(
                "TORRITRA_APP_" + context.getString(com.torritra.dartmouthfest.R.string.app_name) + "_" + Store.prefsSuffix, 0
            )
        }
        return SecurePrefs.instance
    }

    /**
     * The key is "TimeZoneName_" plus the event id. A missing or empty value uses the device
     * default. TimeZone.getTimeZone returns GMT for an ID it does not recognize.
     */
    fun getLocalTimeZone(context: Context?): TimeZone {
        val timeZoneString: String = appPrefs(context)?.getString(
            "TimeZoneName_" + EventConfig.getEventId(), ""
        ) ?: ""
        if (timeZoneString.length > 0) {
            return TimeZone.getTimeZone(timeZoneString)
        }
        return TimeZone.getDefault()
    }

    /**
     * Parses in the event locale and zone and returns epoch millis. As a side effect it sets the
     * process default locale. Text that does not match the pattern throws ParseException.
     */
    fun parseDate(date: String, format: String?, context: Context?): Long {
        val locale: Locale? = eventLocale()
        Locale.setDefault(locale)
        val dateFormat = SimpleDateFormat(format, locale)
        dateFormat.timeZone = this.getLocalTimeZone(context)
        val parsedDate: Date = dateFormat.parse(date)
        return parsedDate.time
    }

    @SuppressLint("SimpleDateFormat")
    fun parseToMillis(dateToConvert: String, format: String, context: Context?): Long {
        val locale: Locale? = eventLocale()
        val dateFormat = SimpleDateFormat(format, locale)
        dateFormat.timeZone = this.getLocalTimeZone(context)
        val date: Date = dateFormat.parse(dateToConvert)
        return date.time
    }

    /**
     * getRelativeDateLabel uses this "dd/MM/yyyy" form to compare days.
     */
    fun getDateString(millis: Long, context: Context?): String {
        val locale: Locale? = eventLocale()
        val format: DateFormat = SimpleDateFormat("dd/MM/yyyy", locale)
        format.setTimeZone(this.getLocalTimeZone(context))
        println("timings = " + format.format(millis))
        return format.format(millis)
    }

    /**
     * Always uses 24-hour "HH:mm" and ignores the 12/24-hour flag that formatWithLocalPattern
     * reads.
     */
    fun getTimeString(millis: Long, context: Context?): String {
        val locale: Locale? = eventLocale()
        val format: DateFormat = SimpleDateFormat("HH:mm", locale)
        format.setTimeZone(this.getLocalTimeZone(context))
        println("timings = " + format.format(millis))
        return format.format(millis)
    }

    /**
     * setTime fixes the instant, and the later zone change recomputes the fields in the event
     * zone. Both calendars then report YEAR and DAY_OF_YEAR in the same zone.
     */
    fun getRelativeDay(context: Context, date: Date?, dateFormat: String): String {
        val currentCalendar = Calendar.getInstance()
        currentCalendar.setTime(date)
        currentCalendar.timeZone = getLocalTimeZone(context)
        var locale: Locale? = eventLocale()
        Locale.setDefault(locale)
        val todayCal = Calendar.getInstance()
        todayCal.setTimeZone(this.getLocalTimeZone(context))

        // The clone lets todayCal keep today while the copy moves back one day. On the first day
        // of a year this rolls back to the last day of the previous year.
        val yesterdayCal = todayCal.clone() as Calendar
        yesterdayCal.add(Calendar.DAY_OF_YEAR, -1)

        // Year and day-of-year are compared, so only the same calendar day counts as today, and
        // yesterday also matches across month and year boundaries.
        return if (todayCal.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR) && todayCal.get(Calendar.DAY_OF_YEAR) == currentCalendar.get(Calendar.DAY_OF_YEAR)) {
            context.getString(R.string.TODAY)
        } else if (yesterdayCal.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR) && yesterdayCal.get(Calendar.DAY_OF_YEAR) == currentCalendar.get(Calendar.DAY_OF_YEAR)) {
            context.getString(R.string.YESTERDAY)
        } else {
            // Any other day is formatted with the caller's pattern in the event locale and zone.
            val format = SimpleDateFormat(dateFormat, locale)
            format.setTimeZone(this.getLocalTimeZone(context))
            format.format(currentCalendar.getTime())
        }
    }

    /**
     * The suffix comes from the day number in the event zone. 1, 21 and 31 get "st"; 2 and 22 get
     * "nd"; 3 and 23 get "rd". 11, 12 and 13 get "th" because of the endsWith checks. "dd" pads
     * single digits, so the 1st prints as "01st". The suffix is literal English in every locale.
     */
    fun getOrdinalDate(millis: Long, context: Context, withYear: Boolean): String {
        var locale: Locale? = eventLocale()
        Locale.setDefault(locale)
        val date = Date(millis)
        val formatCurrentDate = SimpleDateFormat("d", locale)
        formatCurrentDate.setTimeZone(this.getLocalTimeZone(context))
        val dayNumber = formatCurrentDate.format(date)
        val format: SimpleDateFormat
        format = if (dayNumber.endsWith("1") && !dayNumber.endsWith("11")) {
            SimpleDateFormat("dd'st' MMM", locale)
        } else if (dayNumber.endsWith("2") && !dayNumber.endsWith("12")) {
            SimpleDateFormat("dd'nd' MMM", locale)
        } else if (dayNumber.endsWith("3") && !dayNumber.endsWith("13")) {
            SimpleDateFormat("dd'rd' MMM", locale)
        } else {
            SimpleDateFormat("dd'th' MMM", locale)
        }
        // The chosen formatter is a new instance, so the zone has to be set on it again.
        format.setTimeZone(this.getLocalTimeZone(context))

        var select = format.format(date)

        if (withYear) {
            val formatYear = SimpleDateFormat("yyyy", eventLocale())
            select = "$select, ${formatYear.format(date)}"
        }
        return select
    }

    /**
     * Any exception, such as an invalid pattern, returns an empty string instead of propagating.
     */
    fun formatMillis(millis: Long, timeFormat: String, context: Context): String {
        return try {
            val locale: Locale = eventLocale()
            Locale.setDefault(locale)
            val date = Date(millis)
            val format = SimpleDateFormat(timeFormat, locale)
            format.timeZone = getLocalTimeZone(context)
            format.format(date)
        } catch (e: java.lang.Exception) {
            ""
        }
    }

    /**
     * A formatter for [pattern] in the event's language and time zone. Missing from the first
     * commit; written from its caller (the schedule-meeting sheet's slot list), as formatMillis
     * builds its formatter.
     */
    fun getSimpleDateFormat(pattern: String, context: Context?): SimpleDateFormat {
        val format = SimpleDateFormat(pattern, eventLocale())
        format.timeZone = getLocalTimeZone(context)
        return format
    }

    fun getDateTimePattern(context: Context?): String? {
        // A stored true flag selects the 24-hour "HH:mm" pattern, while false selects the 12-hour
        // "hh:mm a" pattern. A missing flag counts as false. The !! throws only when appPrefs
        // returns null.
        return if (appPrefs(context)
                ?.getBoolean("IS_24_HOUR_FORMAT_" + EventConfig.getEventId(), false)!!
        )
            "yyyy-MM-dd HH:mm"
        else
            "yyyy-MM-dd hh:mm a"
    }

    /**
     * Today is detected by comparing formatted "dd MMMM yyyy" strings. Tomorrow is the current
     * time plus one day in the event zone, compared through getDateString. Every other date, past
     * ones included, gets "d MMM, yyyy".
     */
    fun getRelativeDateLabel(context: Context, dateMilli: String): String {
        val nowFormat=formatMillis(Calendar.getInstance().timeInMillis,"dd MMMM yyyy",context)
        val passedFormat=formatMillis(dateMilli.toLong(),"dd MMMM yyyy",context)
        println("Time Now => ${nowFormat} Date Passed => ${passedFormat}")
        if (nowFormat == passedFormat){
            return context.resources.getString(R.string.TODAY)
    }else {
   val tomorrowCal=Calendar.getInstance()
    tomorrowCal.setTimeZone(this.getLocalTimeZone(context))
    // Adding to DAY_OF_MONTH rolls over month and year ends, so the last day of a month is
    // followed by day 1 of the next.
    tomorrowCal.add(Calendar.DAY_OF_MONTH,1)
    val cal2=Calendar.getInstance()
    cal2.setTimeZone(this.getLocalTimeZone(context))
    cal2.timeInMillis=dateMilli.toLong()
    if (DateTimeHelper.getDateString(tomorrowCal.timeInMillis,context) == DateTimeHelper.getDateString(cal2.timeInMillis,context)) return context.resources.getString(R.string.TOMORROW)
return formatMillis(dateMilli.toLong(), "d MMM, yyyy", context)
}
}

/**
 * Uses the same suffix rule as getOrdinalDate and appends getTimePattern. For example, day 22 with
 * the 24-hour flag set gives the pattern "dd'nd' MMM HH:mm".
 */
fun getOrdinalDateWithTime(millis: Long, context: Context): String {
        var locale: Locale? = eventLocale()
        Locale.setDefault(locale)
        val date = Date(millis)
        val format: SimpleDateFormat
        val formatCurrentDate = SimpleDateFormat("d", locale)
        formatCurrentDate.setTimeZone(this.getLocalTimeZone(context))
        val dayNumber = formatCurrentDate.format(date)
        val dateFormat: String = this.getTimePattern(context)
        format = if (dayNumber.endsWith("1") && !dayNumber.endsWith("11")) {
            SimpleDateFormat("dd'st' MMM $dateFormat", locale)
        } else if (dayNumber.endsWith("2") && !dayNumber.endsWith("12")) {
            SimpleDateFormat("dd'nd' MMM $dateFormat", locale)
        } else if (dayNumber.endsWith("3") && !dayNumber.endsWith("13")) {
            SimpleDateFormat("dd'rd' MMM $dateFormat", locale)
        } else {
            SimpleDateFormat("dd'th' MMM $dateFormat", locale)
        }
        format.setTimeZone(this.getLocalTimeZone(context))
        return format.format(date)
    }

    /**
     * Reads the same per-event flag as getDateTimePattern and returns only the time part, so the
     * two patterns agree.
     */
    fun getTimePattern(context: Context): String {
        return if (appPrefs(context)
                ?.getBoolean("IS_24_HOUR_FORMAT_" + EventConfig.getEventId(), false)!!
        )
            "HH:mm"
        else
            "hh:mm a"
    }

    /**
     * Formats the time of day only, following the 12/24-hour flag, in the event locale and zone.
     */
    fun formatWithLocalPattern(millis: Long, context: Context): String {
        val timePattern: String = this.getTimePattern(context)
        val locale: Locale? = eventLocale()
        Locale.setDefault(locale)
        val date = Date(millis)
        val formatTime = SimpleDateFormat(timePattern, locale)
        formatTime.setTimeZone(this.getLocalTimeZone(context))
        return formatTime.format(date)
    }

    /**
     * Tries three sources in order. First is the first "+hh:mm" or "-hh:mm" found in the stored
     * zone string. Next is the second space-separated word of that string. Last is the zone's
     * short display name with "GMT" removed, so "GMT+05:30" becomes "+05:30".
     */
    fun getTimeZoneShortName(context: Context?): String {
        val timezonefull: String = appPrefs(context)?.getString(
            "TimeZoneName_" + EventConfig.getEventId(), ""
        ) ?: ""

        //It will match offsets like +05:30
        var offset: String = ""

        val p: Pattern = Pattern.compile("[+-][0-9]{2}:[0-9]{2}")
        val m: Matcher = p.matcher(timezonefull)

        offset = if (m.find() || m.find(0)) {
            m.group()
        } else {
            ""
        }
        if (offset.length == 0 && timezonefull.split(" ").size > 1) {
            offset = timezonefull.split(" ")[1]
        }
        if (offset == null) {
            offset = ""
        }

        if (offset.isEmpty()) {
            offset = getLocalTimeZone(context).getDisplayName(false, TimeZone.SHORT).replace("GMT", "")
        }
        return offset
    }

    /**
     * Formats "d MMM" and keeps the text before the first space, which is the unpadded day number;
     * the 5th gives "5".
     */
    fun getDayOfMonth(date: Date?, context: Context): String? {
        val selected_locale: Locale? = eventLocale()
        val format: DateFormat = SimpleDateFormat("d MMM", selected_locale)
        format.setTimeZone(this.getLocalTimeZone(context))
        val select = format.format(date)
        select.split(" ")
        return if (select.split(" ")[0] != null) {
            select.split(" ")[0]
        } else ""
    }

    /**
     * Returns the full weekday name in the event language; with "EN" this is a name such as
     * "Monday".
     */
    fun getWeekdayName(date: Date?, context: Context): String? {
        val selected_locale: Locale? = eventLocale()
        val format: DateFormat = SimpleDateFormat("EEEE", selected_locale)
        format.setTimeZone(this.getLocalTimeZone(context))
        return format.format(date)
    }

    fun getUtcOffsetString(context: Context?): String? {
        val calendar: Calendar = GregorianCalendar()
        calendar.setTimeZone(this.getLocalTimeZone(context))
        // This uses the offset at the current instant, so daylight saving is included. For example,
        // -12600000 ms is -12600 s, which gives "-03:30".
        val offsetMillis: Int = calendar.getTimeZone().getOffset(calendar.timeInMillis)
        val offsetSeconds: Long = TimeUnit.SECONDS.convert(
            offsetMillis.toLong(),
            TimeUnit.MILLISECONDS
        )
        val sign: String = if (offsetSeconds < 0) "-" else "+"
        var utcOffsetString: String = sign

        val seconds = Math.abs(offsetSeconds)
        // Hours and minutes come from the absolute seconds. For example, 19800 s gives hh 5 and mm
        // 30, which pads to "+05:30". A zero offset gives "+00:00" because the sign test is < 0.
        val hh = (seconds / 3600).toInt()
        val mm = (seconds % 3600 / 60).toInt()
        utcOffsetString += if (hh > 9) hh.toString() else "0$hh"
        utcOffsetString += if (mm > 9) ":$mm" else ":" + "0" + mm

        return utcOffsetString
    }

    /**
 * Returns the time left as a localized days, hours or minutes string
 * */
fun getTimeLeftString(context: Context, millis:Long): String {
    var days=0
    var hours=0
    var min=0
    try {
        // The duration is split into whole days, hours left after those days, and minutes left
        // after whole hours. For example, 5,400,000 ms gives days 0, toHours 1 and toMinutes 90,
        // so min is 90 - 60 = 30 and HOUR_MIN_LEFT gets "1" and "30". Then 93,780,000 ms gives
        // days 1, hours 26 - 24 = 2 and min 1563 - 1560 = 3, so the days string is used.
        days=TimeUnit.MILLISECONDS.toDays(millis).toInt()
        hours=(TimeUnit.MILLISECONDS.toHours(millis)- TimeUnit.DAYS.toHours(days.toLong())).toInt()
        min=(TimeUnit.MILLISECONDS.toMinutes(millis)-TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis))).toInt()
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    // Each branch checks days first, so the order matters: with days == 0 it picks
    // hours-and-minutes, minutes only, or hours only (an exact hour, or hours with min == 0). Any
    // nonzero days falls through to the days string.
    if (days==0&&hours!=0&&min!=0)  return context.getString(R.string.HOUR_MIN_LEFT,hours.toString(),min.toString())     else if (days==0&&hours==0&&min!=0)   return context.getString(R.string.MIN_LEFT,AppUtils.formatCount(min))     else if (days==0)  return context.getString(R.string.HOUR_LEFT,AppUtils.formatCount(hours))    else if(days==0&&hours==0)          return context.getString(R.string.MIN_LEFT,AppUtils.formatCount(min))          else  return context.getString(R.string.DAYS_LEFT,AppUtils.formatCount(days))
}
}
