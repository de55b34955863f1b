package app.util2

import android.content.Context
import org.json.JSONObject

/**
 * The page that plays a YouTube video in the video screens' web view, written from its callers:
 * it reports to the screen's WebViewClient through embed: addresses (onReady, duration and
 * position, playback state, failed) and offers seek(seconds), which the seek bar calls, and play()
 * and pause(), which the play controls call.
 */
object VideoUrlBuilder {

    fun getYoutubeUrl(context: Context, videoId: String): String {
        return "<!DOCTYPE html><html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
                "<style>html,body{margin:0;padding:0;width:100%;height:100%;background-color:#000;}#player{width:100%;height:100%;}</style>" +
                "</head><body><div id=\"player\"></div>" +
                "<script src=\"https://www.youtube.com/iframe_api\"></script>" +
                "<script>" +
                "var player;" +
                "function send(query){window.location.href='embed://'+query;}" +
                "function onYouTubeIframeAPIReady(){" +
                "player=new YT.Player('player',{videoId:" + JSONObject.quote(videoId) + "," +
                "playerVars:{autoplay:1,controls:0,playsinline:1,rel:0,modestbranding:1}," +
                "events:{onReady:function(){send('onReady?failed=false');}," +
                "onStateChange:function(e){send('?playback='+e.data);}," +
                "onError:function(){send('?failed=true');}}});" +
                "setInterval(function(){if(player&&player.getDuration){" +
                "send('?duration='+Math.floor(player.getDuration())+'&position='+Math.floor(player.getCurrentTime()));}},1000);}" +
                "function seek(seconds){if(player){player.seekTo(seconds,true);}}" +
                "function play(){if(player){player.playVideo();}}" +
                "function pause(){if(player){player.pauseVideo();}}" +
                "</script></body></html>"
    }
}
