// Page script of the pages that HtmlBuilder builds: the favourite buttons, and the video calls of the app.

function showFavorite(added) {
    document.getElementById('add-fav').style.display = added ? 'none' : '';
    document.getElementById('delete-fav').style.display = added ? '' : 'none';
}

function addFavorite() {
    if (jsInterface.addFav() === 'COPY_OK') {
        showFavorite(true);
    }
}

function deleteFavorite() {
    jsInterface.deleteFav();
    showFavorite(false);
}

function pauseAllPlayers() {
    document.querySelectorAll('video, audio').forEach(function (media) {
        media.pause();
    });
}

// position in seconds, as the full-screen player hands it back
function playVideo(player, position) {
    var media = typeof player === 'string' ? document.getElementById(player) : player;
    if (!media.play) {
        media = media.querySelector('video');
    }
    media.currentTime = position;
    media.play();
}

// a video that goes full screen plays in the app's full-screen player instead, from its position in whole seconds
function fullscreenVideo(element) {
    var video = element && (element.tagName === 'VIDEO' ? element : element.querySelector('video'));
    if (!video) {
        return;
    }
    if (document.fullscreenElement) {
        document.exitFullscreen();
    }
    video.pause();
    jsInterface.fullscreenVideo(video.currentSrc, Math.floor(video.currentTime), video.id);
}

document.addEventListener('fullscreenchange', function () {
    fullscreenVideo(document.fullscreenElement);
});
document.addEventListener('fullscreenerror', function (event) {
    fullscreenVideo(event.target);
});
