/*
 * Maps a regex match to the sealed object whose placeholder text equals the matched value, found
 * by reflection over sealed subclasses.
 */
package com.android.app.entity

fun MatchResult?.findMultipleTopicsPlaceholder(): NotificationPlaceholderEntity.MultipleTopicsPlaceHolderEntity? =
    NotificationPlaceholderEntity.MultipleTopicsPlaceHolderEntity::class.sealedSubclasses
        .firstOrNull { it.objectInstance?.placeholder == this?.value }
        ?.objectInstance

fun MatchResult?.findSingleTopicPlaceholder(): NotificationPlaceholderEntity.SingleTopicPlaceHolderEntity? =
    NotificationPlaceholderEntity.SingleTopicPlaceHolderEntity::class.sealedSubclasses
        .firstOrNull { it.objectInstance?.placeholder == this?.value }
        ?.objectInstance
