package com.android.media.fragment

import android.annotation.SuppressLint
import androidx.annotation.OptIn
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import com.android.media.components.ExpandableText
import com.android.media.components.OverlayPauseTimeBar
import com.android.media.vertical.VerticalCard
import com.android.media.vertical.VerticalVideoController.VerticalVideoEvent
import com.android.media.vertical.VerticalVideoState
import com.android.theme.AppResources
import com.android.theme.ThemeDimens
import com.android.theme.ThemeResources
import com.android.translations.translatedString
import com.github.fengdai.compose.media.ResizeMode
import com.github.fengdai.compose.media.ShowBuffering
import com.github.fengdai.compose.media.SurfaceType
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.delay

@Composable
private fun LightSystemStatusBarColor() {
    val systemUiController = rememberSystemUiController()
    DisposableEffect(systemUiController) {
        systemUiController.setStatusBarColor(
            color = Color.Transparent,
            darkIcons = false
        )
        onDispose {
            systemUiController.setStatusBarColor(
                color = Color.Transparent,
                darkIcons = true
            )
        }
    }
}


/**
 * Экран "видео кончилось и дальше никакого нет".
 *
 * Текст по центру на градиентном фоне и полоса прогресса внизу, которая
 * заполняется за 3 секунды; после этого вызывается [onFinished].
 */
@Composable
private fun NoMoreVideosScreen(
    modifier: Modifier = Modifier,
    onFinished: () -> Unit,
    extra: (@Composable () -> Unit)? = null
) {
    val text = translatedString("video_last_video_played")

    val gradient = Brush.verticalGradient(
        colors = listOf(
            Color(0xFF001326), // верх
            Color(0xFF0C4BA7),
            Color(0xFF75B7CE)  // низ
        ),
        startY = 0f,
        endY = Float.POSITIVE_INFINITY
    )

    val progressAnim = remember { Animatable(0f) }
    val totalMs = 3000L
    LaunchedEffect(Unit) {
        progressAnim.animateTo(
            targetValue = totalMs.toFloat(),
            animationSpec = tween(durationMillis = totalMs.toInt(), easing = LinearEasing)
        )
        onFinished()
    }

    Box(
        modifier = modifier
            .background(gradient),
        contentAlignment = Alignment.TopStart
    ) {
        extra?.invoke()
        Text(
            text = text,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = ThemeResources.dimensions().horizontalPadding),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = ThemeResources.typography().messageTextStyle(),
        )
        OverlayPauseTimeBar(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(horizontal = ThemeResources.dimensions().horizontalPadding)
                .padding(bottom = 70.dp)
                .height(2.dp),
            duration = totalMs,
            position = progressAnim.value.toLong(),
            bufferedPosition = totalMs,
            false,
        ) { }
    }
}

/**
 * Однократная подсказка: текущая страница немного сдвигается и возвращается,
 * показывая, что ленту можно листать.
 */
@Composable
private fun ScrollDownAnimation(
    playerState: VerticalVideoState,
    pagerState: PagerState,
    onStateChange: () -> Unit = {}
) {
    var isFinishedScroll = remember { mutableStateOf(false) }
    LaunchedEffect(
        playerState.cards.isNotEmpty(),
        pagerState,
        isFinishedScroll.value
    ) {
        if (playerState.cards.isNotEmpty() && pagerState.pageCount > 1 && !isFinishedScroll.value && playerState.showVerticalVideoSwipeAnimation) {
            try {
                val currentPage = pagerState.currentPage

                pagerState.animateScrollToPage(
                    page = currentPage,
                    pageOffsetFraction = 0.05f, // чуть ниже вниз
                    animationSpec = tween(
                        durationMillis = 400,
                        easing = LinearOutSlowInEasing
                    )
                )
                delay(200)
                pagerState.animateScrollToPage(
                    page = pagerState.currentPage,
                    pageOffsetFraction = 0.0f, // возврат до точки остановки
                    animationSpec = tween(
                        durationMillis = 400,
                        easing = LinearOutSlowInEasing
                    )
                )
                onStateChange()
            } catch (e: Exception) {
                // Анимация может быть прервана пользователем — подсказку больше не показываем
                isFinishedScroll.value = true
            }
        }
        isFinishedScroll.value = true
    }
}

/**
 * Полноэкранная вертикальная лента видео.
 *
 * Делает статус-бар прозрачным, один раз показывает подсказку прокрутки,
 * после остановки на странице отправляет событие свайпа (если он был)
 * и сообщает о новой странице через [onPageSettled].
 */
@SuppressLint("CoroutineCreationDuringComposition")
@OptIn(UnstableApi::class)
@Composable
fun VerticalVideoPlayer(
    playerState: VerticalVideoState,
    pagerState: PagerState,
    getPlayerForIndex: (Int) -> VerticalCard,
    onPageSettled: (Int) -> Unit,

    onDismiss: () -> Unit,
    pauseAllPlayers: () -> Unit,
    setVerticalVideoSwipeAnimation: () -> Unit,
    triggerAnalyticEvent: (VerticalVideoEvent, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val palette = ThemeResources.dimensions()
    val isAnimDuck = remember { mutableStateOf(false) }
    val sourceStr = remember { mutableStateOf<String?>(null) }
    val isVerticalSwipe = remember { mutableStateOf(false) }
    val brush = Brush.verticalGradient(
        0f to Color.Black.copy(alpha = 1f),
        0.3f to Color.Black.copy(alpha = 0f),
        0.74f to Color.Black.copy(alpha = 0.22f),
        1f to Color.Black.copy(alpha = 1f)
    )
    LightSystemStatusBarColor()
    ScrollDownAnimation(playerState, pagerState, setVerticalVideoSwipeAnimation)

    val currentPage = pagerState.settledPage
    LaunchedEffect(currentPage) {
        // Скрол по страницам считаем только если был явный свайп
        if (isVerticalSwipe.value)
            triggerAnalyticEvent(
                VerticalVideoEvent.VERTICAL_VIDEO_SWIPE,
                pagerState.currentPage
            )
        onPageSettled(pagerState.settledPage)
    }

    VerticalPager(
        modifier = modifier,
        state = pagerState,
        pageSize = PageSize.Fill,
    ) { page ->
        VerticalVideoPlayerContent(
            page = page,
            playerState = playerState,
            onDismiss = onDismiss,
            pagerState = pagerState,
            pauseAllPlayers = pauseAllPlayers,
            triggerAnalyticEvent = triggerAnalyticEvent,
            brush = brush,
            getPlayerForIndex = getPlayerForIndex,
            isVerticalSwipe = isVerticalSwipe,
            isAnimDuck = isAnimDuck,
            palette = palette,
            sourceStr = sourceStr
        )
    }
}


/** Вес индикатора [pageIndex]: 1f если страница полностью выделена, убывает до 0f при swipe. */
private fun pageSelectionState(pagerState: PagerState, pageIndex: Int): State<Float> {
    return derivedStateOf {
        val offsetFraction = pagerState.currentPageOffsetFraction
        val currentPage = pagerState.currentPage
        val targetPage = pagerState.targetPage

        when (pageIndex) {
            currentPage -> {
                // Текущая страница: 1f в покое, убывает по мере смещения
                if (currentPage == targetPage && offsetFraction == 0f) {
                    1f
                } else {
                    (1f - kotlin.math.abs(offsetFraction / 0.8f)).coerceIn(0f, 1f)
                }
            }

            targetPage -> {
                // Соседняя страница "за кадром" — нарастает от 0 до 1 при свайпе
                kotlin.math.abs(offsetFraction / 0.8f).coerceIn(0f, 1f)
            }

            else -> 0f
        }
    }
}

@Composable
private fun ActionButton(
    modifier: Modifier,
    resId: Int,
    label: String,
    alpha: Float = 1f,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .wrapContentHeight()
            .alpha(0f)
            .clickable(
                onClick = { onClick() },
            )
            .semantics { role = Role.Button },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Icon(
            painter = painterResource(resId),
            contentDescription = null,
            tint = Color.White.copy(alpha = alpha),
        )
        Text(
            text = label,
            color = Color.White.copy(alpha = alpha),
            style = ThemeResources.typography().buttonLabel(),
        )
    }
}

/**
 * Плеер одной карточки: видео на чёрном фоне во весь экран,
 * при буферизации во время воспроизведения — индикатор загрузки по центру.
 */
@Composable
fun ActualPlayer(
    verticalCard: VerticalCard,
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null,
    controller: @Composable (controllableState: VideoState) -> Unit,
) {
    val videoModifier = modifier
        .background(Color.Black)
        .fillMaxSize()

    val videoState: VideoState = rememberVideoState(verticalCard.player)

    VideoMedia(
        state = videoState,
        modifier = videoModifier,
        surfaceType = SurfaceType.TextureView,
        resizeMode = ResizeMode.FixedWidth,
        controllerHideOnTouch = true,
        showBuffering = ShowBuffering.WhenPlaying,
        buffering = {
            Box(
                modifier = modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.Center),
                    color = Color.White,
                )
            }
        },
        overlay = content,
        controller = controller
    )
}

@Composable
private fun CenterIcon(modifier: Modifier = Modifier, alpha: Float = 1f, painter: Painter) {
    Box(
        modifier = modifier
            .size(56.dp)
            .clip(CircleShape)
            .background(Color.White.copy(alpha = alpha * 0.3f)),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painter,
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            tint = Color.White.copy(alpha = alpha)
        )
    }

}

/**
 * Ставит [player] на паузу при уходе приложения в фон (ON_STOP) и возобновляет
 * воспроизведение при возврате (ON_START), если до ухода видео играло.
 */
@Composable
private fun LifecycleController(
    player: ExoPlayer,
    onPauseAll: () -> Unit,
    pagerState: PagerState,
    triggerAnalyticEvent: (VerticalVideoEvent, Int) -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    var resumeOnStart by remember(player) { mutableStateOf(false) }
    DisposableEffect(lifecycleOwner, player) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    if (resumeOnStart) {
                        if (player.playbackState == ExoPlayer.STATE_ENDED) {
                            player.seekToDefaultPosition()
                        }
                        triggerAnalyticEvent(VerticalVideoEvent.VERTICAL_VIDEO_RESUME, pagerState.currentPage)
                        player.prepare()
                        player.play()
                    }
                }

                Lifecycle.Event.ON_STOP -> {
                    if (player.isPlaying) {
                        triggerAnalyticEvent(VerticalVideoEvent.VERTICAL_VIDEO_PAUSE, pagerState.currentPage)
                        resumeOnStart = true
                        onPauseAll()
                    } else {
                        // Плеер уже стоял на паузе до ухода в фон — возобновлять не нужно.
                        resumeOnStart = false
                    }
                }

                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

/**
 * Одна страница ленты: карточка-маркер конца ленты показывает [NoMoreVideosScreen] и закрывает
 * ленту; любая другая — видео своей карточки (повтор одного ролика, звук по общему флагу
 * [isAnimDuck]), жесты поверх него (тап — звук, долгое нажатие — пауза), заголовок, описание и
 * полосу времени, которые гаснут при свайпе.
 */
@OptIn(UnstableApi::class)
@Composable
fun VerticalVideoPlayerContent(
    page: Int,
    playerState: VerticalVideoState,
    onDismiss: () -> Unit,
    pagerState: PagerState,
    pauseAllPlayers: () -> Unit,
    triggerAnalyticEvent: (VerticalVideoEvent, Int) -> Unit,
    brush: Brush,
    getPlayerForIndex: (Int) -> VerticalCard,
    isVerticalSwipe: MutableState<Boolean>,
    isAnimDuck: MutableState<Boolean>,
    palette: ThemeDimens,
    sourceStr: MutableState<String?>,
) {
    val cardState = playerState.cards.getOrNull(page)
    // Свайп пользователя (не анимация-подсказка) — его отправляет VerticalVideoPlayer после остановки.
    val isDragged by pagerState.interactionSource.collectIsDraggedAsState()
    if (isDragged) isVerticalSwipe.value = true

    if (cardState?.isLast == true) {
        NoMoreVideosScreen(modifier = Modifier.fillMaxSize(), onFinished = onDismiss)
        return
    }
    val card = getPlayerForIndex(page)
    card.setRepeatOne()
    card.syncVolume(isAnimDuck)
    LifecycleController(card.player, pauseAllPlayers, pagerState, triggerAnalyticEvent)

    val overlayAlpha by remember(pagerState, page) { pageSelectionState(pagerState, page) }
    val showMuteIndicator = remember { mutableStateOf(false) }
    val resumeOnRelease = remember { mutableStateOf(false) }
    val indicatorAlpha = remember { Animatable(0f) }
    LaunchedEffect(showMuteIndicator.value) { fadeOutWhenVisible(indicatorAlpha, showMuteIndicator) }

    ActualPlayer(
        verticalCard = card,
        content = GestureOverlay(card, resumeOnRelease, triggerAnalyticEvent, pagerState, brush, isAnimDuck, showMuteIndicator),
    ) { videoState ->
        val playback = remember(videoState) { mutableStateOf(ControllerState(videoState)) }
        CompletionWatcher(playback, triggerAnalyticEvent, pagerState).invoke(videoState)
        // Позиция плеера не шлёт событий: полоса времени перечитывает её, пока страница на экране.
        LaunchedEffect(playback) {
            while (true) {
                delay(500L)
                playback.value.refresh()
            }
        }
        val state = playback.value
        val textColor = Color.White.copy(alpha = overlayAlpha)
        Box(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth()
                    .padding(bottom = palette.bottomPadding),
            ) {
                Text(
                    text = cardState?.title.orEmpty(),
                    modifier = Modifier.padding(horizontal = palette.horizontalPadding),
                    color = textColor,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    style = ThemeResources.typography().bodyStyle,
                )
                ExpandableText(
                    modifier = Modifier.padding(horizontal = palette.horizontalPadding),
                    text = cardState?.description,
                    style = ThemeResources.typography().labelStyle().copy(color = textColor),
                    onExpandAction = ContentExtendedCallback(triggerAnalyticEvent, pagerState),
                )
                OverlayPauseTimeBar(
                    modifier = Modifier.alpha(overlayAlpha),
                    duration = state.duration,
                    position = state.position,
                    bufferedPosition = state.bufferedPosition,
                    showThumb = !state.isPlaying,
                    onSeek = SeekAndResume(state, triggerAnalyticEvent, pagerState),
                )
            }
            if (indicatorAlpha.value > 0f) {
                CenterIcon(
                    modifier = Modifier.align(Alignment.Center),
                    alpha = indicatorAlpha.value,
                    painter = painterResource(if (isAnimDuck.value) AppResources.Drawables.ic_sound_off else AppResources.Drawables.ic_sound_on),
                )
            }
        }
    }
}
