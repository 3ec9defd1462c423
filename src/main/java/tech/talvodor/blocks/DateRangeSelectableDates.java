/*
 * Date picker filter that accepts only dates strictly between two bounds given in epoch
 * milliseconds. When either bound is null, every date is accepted.
 */
package tech.talvodor.blocks;

import androidx.compose.material3.SelectableDates;

import java.util.Date;

public final class DateRangeSelectableDates implements SelectableDates {
    public final Long startMillis;
    public final Long endMillis;

    public DateRangeSelectableDates(Long startMillis, Long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    public boolean isSelectableDate(long millis) {
        if (this.startMillis == null || this.endMillis == null) {
            return true;
        }

        Date date = new Date(millis);
        // Both ends are exclusive: with bounds 1000 and 2000, a value of 1500 passes, but 1000 and
        // 2000 fail.
        return date.after(new Date(this.startMillis.longValue())) && date.before(new Date(this.endMillis.longValue()));
    }
}
