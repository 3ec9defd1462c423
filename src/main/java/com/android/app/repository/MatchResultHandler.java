/*
 * Holds a game mode, user, config and three lists given at construction, and hands them to
 * NotificationSyncRepository.replaceTopicPlaceholder along with each match passed to invoke. This
 * fits that multi-argument call to Kotlin's one-argument Function1 interface.
 */
package com.android.app.repository;

import com.android.app.entity.ConfigEntity;
import com.android.app.entity.GamesMode;
import com.android.app.entity.UserEntity;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

// Helper class to create a lambda function that only takes the match result,
// using the other parameters from the outer function
public final class MatchResultHandler implements Function1 {
    /**
     * All six fields are set once in the constructor, and the lists are stored by reference as
     * passed.
     */
    public final GamesMode gamesMode;
    public final UserEntity matchFilter;
    public final ConfigEntity matchOptions;
    public final java.util.List firstList;
    public final java.util.List secondList;
    public final java.util.List thirdList;

    public MatchResultHandler(GamesMode gamesMode, UserEntity matchFilter, ConfigEntity matchOptions, java.util.List firstList, java.util.List secondList, java.util.List thirdList) {
        this.gamesMode = gamesMode;
        this.matchFilter = matchFilter;
        this.matchOptions = matchOptions;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
    }

    @Override
    public final Object invoke(Object match) {
        return NotificationSyncRepository.replaceTopicPlaceholder(this.gamesMode, this.matchFilter, this.matchOptions, this.firstList, this.secondList, this.thirdList, (MatchResult)match);
    }
}
