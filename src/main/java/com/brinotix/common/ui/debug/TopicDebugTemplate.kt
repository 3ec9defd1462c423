/*
 * Renders a debug list of topic strings from DevTopicViewModel, ordered by priority and coloured
 * and styled by substrings found in each topic. The colour, priority and style functions each test
 * substrings in a fixed order, so the first matching branch wins. The priority function is also
 * what TopicPriorityComparator compares.
 */
package com.brinotix.common.ui.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.android.theme.ThemeValues
import com.brinotix.common.ui.viewmodel.DevTopicViewModel

@Composable
fun DevTopicsTemplate(
    devViewModel: DevTopicViewModel = hiltViewModel()
) {
      // Order matters here: the black background under 32dp padding leaves a black frame around
      // the white panel, which is then padded 16dp inside.
      LazyColumn(
            modifier = Modifier
                .background(color = Color.Black)
                .padding(32.dp)
                .background(color = Color.White)
                .padding(16.dp)
                .fillMaxSize()
        ) {
            // Sorting by name and then by priority relies on sortedWith being stable, so topics
            // with equal priority keep name order; for example "X" (0) comes before "NOC-A" (1),
            // and BY-EVENT topics (4) come last.
            devViewModel.uiState.value.topicList
                .sortedWith(TopicNameComparator())
                .sortedWith(TopicPriorityComparator())
                .forEach {
                item {
                        DevTopicItem(it)
                }
            }
        }
}

@Composable
fun DevTopicItem(it: String) {
    Text(modifier = Modifier.padding(start = 0.dp,
        top = 0.dp, end = 0.dp, bottom = 4.dp),
        text = it,
        color = topicColor(topic = it),
        style = topicTextStyle(topic = it))
}

private fun topicColor(topic: String) = when {
    topic.contains("NOC") -> Color.Magenta
    topic.contains("ATH") or topic.contains("ATHLETE") -> Color.Green
    topic.contains("BY-EVENT") -> Color.Blue
    topic.contains("DISC") -> Color.Red
    else -> Color.Black
}

fun topicPriority(topic: String) : Int {
    return when {
        topic.contains("BY-EVENT") -> 4
        topic.contains("ATH") or topic.contains("ATHLETE") -> 3
        topic.contains("DISC") -> 2
        topic.contains("NOC") -> 1
        else -> 0
    }
}

@Composable
private fun topicTextStyle(topic: String) = when {
    // This must come before the FAV/BY test, since every BY-EVENT topic also contains BY and would
    // otherwise lose its 9sp size.
    topic.contains("BY-EVENT") -> ThemeValues.typography.styleBodyBold()
        .copy(fontSize = 9.sp)
    topic.contains("FAV") .or(topic.contains("BY")) -> ThemeValues.typography.styleBodyBold()
    else -> ThemeValues.typography.styleBodyRegular()
}
