/*
 * Converts a JSON array of range objects into TimeRangesImpl by turning the array back into a
 * string and letting Gson map each element onto TimeRangeImpl.
 */
package com.valsafen.android.internal.timerange;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;

public class TimeRangesFactory {

    @NonNull
    public static TimeRangesImpl createTimeRanges(JSONArray jsonArray) {
        // The anonymous TypeToken subclass keeps the generic List<TimeRangeImpl> type, which a
        // plain class literal would lose to erasure.
        final Type TIME_RANGE_LIST = new TypeToken<List<TimeRangeImpl>>() {
        }.getType();
        List<TimeRangeImpl> timeRanges = new Gson().fromJson(jsonArray.toString(), TIME_RANGE_LIST);

        return new TimeRangesImpl(timeRanges);
    }
}
