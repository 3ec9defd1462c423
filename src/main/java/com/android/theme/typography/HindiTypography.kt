/*
 * Gives Hindi sample text for date, dateRange, description, category and title, leaving every
 * TextStyle member, isRtl and hasLatinFont abstract; the dates keep the day-first order of the
 * Latin defaults.
 */
package com.android.theme.typography

interface HindiTypography : TypographyStyles {
    override val date: String
        get() = "20 अक्तूबर"

    override val dateRange: String
        get() = "1 मार्च - 12 सितम्बर"

    override val description: String
        get() = "यह एक विस्तृत विवरण है जो हिंदी में लिखा गया है। इसका उपयोग उपयोगकर्ता इंटरफ़ेस में टेक्स्ट की पठनीयता, लाइन स्पेसिंग और संरेखण की जांच के लिए किया जाता है।"

    override val category: String
        get() = "खेल"

    override val title: String
        get() = "यह एक लंबा शीर्षक है जो हिंदी भाषा में प्रदर्शित किया गया है, ताकि यह देखा जा सके कि मल्टी-लाइन टेक्स्ट कैसा दिखेगा"
}
