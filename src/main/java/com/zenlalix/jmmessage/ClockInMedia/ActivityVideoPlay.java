/*
 * Plays one media link passed in the VideoUrl extra, choosing how by what the URL contains.
 * YouTube links are turned into an embedded player page inside a WebView. Links under one fixed
 * storage bucket prefix are streamed in the VideoView, with a progress bar shown until the player
 * reports it is prepared. Any other link is handed to an outside app through an ACTION_VIEW
 * intent. All routing happens once, in onInit, and the completion callback takes no action.
 */
package com.zenlalix.jmmessage.ClockInMedia;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.MediaController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.databinding.ActivityVideoViewBinding;

public class ActivityVideoPlay extends AppCompatActivity implements MediaPlayer.OnCompletionListener {

    ActivityVideoViewBinding mBinding;
    String VideoUrl,val,FileName;
    Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_view);
        onInit();
    }

    private void onInit() {
        mContext=this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("Video");

         // getExtras() is dereferenced directly, so the activity must be started with extras, as
         // ClockInMedia does; a missing VideoUrl leaves a null that throws at the contains check
         // below.
         VideoUrl = getIntent().getExtras().getString("VideoUrl");
         FileName = getIntent().getExtras().getString("FileName");

          // Both the long youtube form and the short youtu.be form take the embed path.
          if(VideoUrl.contains("youtube")||VideoUrl.contains("youtu.be")) {
              mBinding.videoView.setVisibility(View.GONE);
              mBinding.webView.setVisibility(View.VISIBLE);
              // The video id is the last part after "=" or "/"
              if (VideoUrl.contains("=")) {
                  // For a link ending "watch?v=abc123", splitting on "=" leaves "abc123" as the
                  // last part.
                  String[] urlParts = VideoUrl.split("=");
                 val = urlParts[urlParts.length - 1];
              } else {
                  // For a short link ending "/abc123", splitting on "/" leaves "abc123" as the
                  // last part.
                  String[] urlParts = VideoUrl.split("/");
                  val = urlParts[urlParts.length - 1];
              }

              // Uri.encode escapes the id so that it cannot close the quoted src attribute; the
              // frame size is fixed at 350 by 315.
              String htmlContent = "<html><body><iframe width=\"350\" height=\"315\" src=\"https://www.youtube.com/embed/" + Uri.encode(val) + "\" frameborder=\"0\" allowfullscreen></iframe></body></html>";

              mBinding.webView.setWebViewClient(new WebViewClient(){
                  @Override
                  public boolean shouldOverrideUrlLoading(WebView view, String url) {
                      // Returning false keeps any navigation inside this WebView instead of
                      // passing it to another app.
                      return false;
                  }
              });
              // The embedded YouTube player needs JavaScript to run.
              mBinding.webView.getSettings().setJavaScriptEnabled(true);

              mBinding.webView.loadData(htmlContent, "text/html", "utf-8");
          }
        else if (VideoUrl.contains("https://s3.us-east-2.amazonaws.com/example-bucket/")){
              mBinding.pb.setVisibility(View.VISIBLE);
              mBinding.videoView.setVisibility(View.VISIBLE);
              mBinding.webView.setVisibility(View.GONE);
              MediaController mediaController = new MediaController(this);
              mediaController.setAnchorView(mBinding.videoView);
              mBinding.videoView.setMediaController(mediaController);
              mBinding.videoView.setOnCompletionListener(this);
              // Preparation is asynchronous, and its callback arrives on the main thread after
              // onInit returns, so the listener set just below still receives it.
              setVideo(VideoUrl);

              mBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                  @Override
                  public void onPrepared(MediaPlayer arg0) {
                      mBinding.pb.setVisibility(View.GONE);
                  }
              });

          }
        else {
              // startActivity throws if no installed app can handle the parsed link; nothing here
              // catches that.
              Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(VideoUrl));
              startActivity(intent);
          }

    }


    /**
     * Sets the path, binds a new controller to the VideoView and requests playback; any exception
     * is only printed.
     */
    public void setVideo(String strUrl) {
        try {
            mBinding.videoView.setVideoPath(strUrl);
            MediaController mediaController = new MediaController(this);
            mediaController.setAnchorView(mBinding.videoView);
            mediaController.setMediaPlayer(mBinding.videoView);
            mBinding.videoView.setMediaController(mediaController);
            // VideoView records the start request and begins playback once the stream is prepared.
            mBinding.videoView.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registered as the completion listener at setup, but it takes no action when playback ends.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
    }
}
