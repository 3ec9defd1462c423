/*
 * Immutable session event recording dailySessionCount, isFirstWithinMonth, day, month, year and
 * timestamp, with value-based equality, hashing and a string form.
 */
package com.belrorix.camerakit.internal;

public final class Session2 extends SessionEvent {

    public final long dailySessionCount;
    public final boolean isFirstWithinMonth;
    public final int day;
    public final int month;
    public final int year;
    public final long timestamp;

    public Session2(long dailySessionCount, boolean isFirstWithinMonth, int day, int month, int year, long timestamp) {
        this.dailySessionCount = dailySessionCount;
        this.isFirstWithinMonth = isFirstWithinMonth;
        this.day = day;
        this.month = month;
        this.year = year;
        this.timestamp = timestamp;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only when all six fields match; comparison stops at the first difference.
        if (this == o) {
            return true;
        }
        if (!(o instanceof Session2)) {
            return false;
        }
        Session2 other = (Session2)o;
        if (this.dailySessionCount != other.dailySessionCount) {
            return false;
        }
        if (this.isFirstWithinMonth != other.isFirstWithinMonth) {
            return false;
        }
        if (this.day != other.day) {
            return false;
        }
        if (this.month != other.month) {
            return false;
        }
        if (this.year != other.year) {
            return false;
        }
        return this.timestamp == other.timestamp;
    }

    @Override
    public int hashCode() {
        long count = this.dailySessionCount;
        // The hash starts from 31 times the count's hash and adds 1 for a true flag. It then folds
        // in day, month and year, passing 31 each time, and adds the timestamp hash last. For
        // count 0 and a true flag, the start is 31 * 0 + 1 = 1.
        int result = 31 * Long.hashCode(count);
        int firstFlag = this.isFirstWithinMonth ? 1 : 0;
        return Long.hashCode(this.timestamp) + HashHelper3.combine(this.year, HashHelper3.combine(this.month, HashHelper3.combine(this.day, (result + firstFlag) * 31, 31), 31), 31);
    }

    @Override
    public String toString() {
        // The string form labels the record Session, not Session2.
        StringBuilder sb = new StringBuilder("Session(dailySessionCount=");
        sb.append(this.dailySessionCount);
        sb.append(", isFirstWithinMonth=");
        sb.append(this.isFirstWithinMonth);
        sb.append(", day=");
        sb.append(this.day);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", timestamp=");
        return fj5.a(sb, this.timestamp, ')');
    }
}
