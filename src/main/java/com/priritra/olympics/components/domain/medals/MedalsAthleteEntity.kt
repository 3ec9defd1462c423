/*
 * Describes one medal-winning athlete: codes and display names, organisation, medal counts by
 * colour and in total, a filtered count entity, extra key-value data, per-event medals and guide
 * names. Every property is a public val, and each getter returns one of them unchanged.
 */
package com.priritra.olympics.components.domain.medals

import com.priritra.olympics.components.domain.enums.Gender

/**
 * The athlete code is also handed to MedalsBaseEntity as its id.
 */
data class MedalsAthleteEntity(
    val code: String,
    val gender: Gender,
    val fullName: String,
    val initialName: String,
    val tvInitialName: String,
    val tvName: String,
    val organisationCode: String,
    val organisationName: String,
    val gold: Int,
    val silver: Int,
    val bronze: Int,
    val total: Int,
    val filteredMedalsNumber: MedalsItemEntity,
    val extraData: Map<String, String>,
    val medals: List<MedalsEventEntity>,
    val guideNames: List<String>
) : MedalsBaseEntity(id = code) {

    fun getSilverMedals(): Int = silver

    fun getBronzeMedals(): Int = bronze

    fun getGoldMedals(): Int = gold

    /**
     * The total is returned exactly as supplied; nothing here checks it against gold + silver +
     * bronze.
     */
    fun getTotalValue(): Int = total

    fun getCodeValue(): String = code

    fun getGenderValue(): Gender = gender

    fun getFullNameValue(): String = fullName

    fun getInitialNameValue(): String = initialName

    fun getTvInitialNameValue(): String = tvInitialName

    fun getTvNameValue(): String = tvName

    fun getOrganisationCodeValue(): String = organisationCode

    fun getOrganisationNameValue(): String = organisationName

    fun getFilteredMedalsNumberValue(): MedalsItemEntity = filteredMedalsNumber

    fun getExtraDataValue(): Map<String, String> = extraData

    fun getMedalsList(): List<MedalsEventEntity> = medals

    fun getGuideNamesList(): List<String> = guideNames
}
