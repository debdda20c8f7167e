/*
 * Binds the views of the fragment_duet_covers layout to typed fields, so callers reach them
 * without repeated id lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind looks up twenty views by id under that root and throws at the first one that is
 * absent; when all are found, it passes them to the private constructor. The resulting object
 * holds only final references fixed at construction, and getRoot returns the NestedScrollView that
 * the layout must have as its root.
 */
package ai.song.cover.duet.databinding;

import ai.song.cover.duet.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDuetCoversBinding implements ViewBinding {
  /**
   * Kept private and typed as NestedScrollView because bind casts the view it receives to this
   * type, so a layout whose root is anything else fails there with a ClassCastException, and only
   * after all twenty child lookups have succeeded.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView coversRecyclerview;

  @NonNull
  public final ConstraintLayout creditBanner;

  @NonNull
  public final View creditsBannerView;

  @NonNull
  public final LinearLayout creditsLayout;

  @NonNull
  public final TextView creditsTxt;

  @NonNull
  public final ConstraintLayout discordBannerLayout;

  @NonNull
  public final TextView hoursTextView;

  @NonNull
  public final ImageView icThunder;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewReddit;

  @NonNull
  public final TextView minutesTextView;

  @NonNull
  public final LinearLayout newCoverLayout;

  @NonNull
  public final ConstraintLayout redditBannerLayout;

  @NonNull
  public final TextView secondsTextView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * textView and textview are separate fields tied to separate ids, R.id.textView and
   * R.id.textview, which differ only in letter case; both are TextView, so swapping them compiles
   * and silently binds the wrong view.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textview;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview1Reddit;

  @NonNull
  public final LinearLayout topBannerLayout;

  /**
   * Private, so every instance comes from bind, which passes a view here only after its null
   * check; the constructor itself checks nothing and just stores each reference.
   */
  private FragmentDuetCoversBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView coversRecyclerview, @NonNull ConstraintLayout creditBanner,
      @NonNull View creditsBannerView, @NonNull LinearLayout creditsLayout,
      @NonNull TextView creditsTxt, @NonNull ConstraintLayout discordBannerLayout,
      @NonNull TextView hoursTextView, @NonNull ImageView icThunder, @NonNull ImageView imageView,
      @NonNull ImageView imageViewReddit, @NonNull TextView minutesTextView,
      @NonNull LinearLayout newCoverLayout, @NonNull ConstraintLayout redditBannerLayout,
      @NonNull TextView secondsTextView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textView, @NonNull TextView textview, @NonNull TextView textview1,
      @NonNull TextView textview1Reddit, @NonNull LinearLayout topBannerLayout) {
    this.rootView = rootView;
    this.coversRecyclerview = coversRecyclerview;
    this.creditBanner = creditBanner;
    this.creditsBannerView = creditsBannerView;
    this.creditsLayout = creditsLayout;
    this.creditsTxt = creditsTxt;
    this.discordBannerLayout = discordBannerLayout;
    this.hoursTextView = hoursTextView;
    this.icThunder = icThunder;
    this.imageView = imageView;
    this.imageViewReddit = imageViewReddit;
    this.minutesTextView = minutesTextView;
    this.newCoverLayout = newCoverLayout;
    this.redditBannerLayout = redditBannerLayout;
    this.secondsTextView = secondsTextView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView = textView;
    this.textview = textview;
    this.textview1 = textview1;
    this.textview1Reddit = textview1Reddit;
    this.topBannerLayout = topBannerLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view that bind received, so on the inflate path this is the newly inflated
    // layout root.
    return rootView;
  }

  @NonNull
  public static FragmentDuetCoversBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes have no container to build
    // layout params from, and the root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDuetCoversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout params from parent
    // while still returning the root itself rather than parent, so bind always receives the
    // layout's root; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_duet_covers, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDuetCoversBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, skipping the
    // constructor; reaching the return means all twenty views were found.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in this
      // sequence is reported; for example, if both credit_banner and top_banner_layout are absent,
      // id ends as R.id.credit_banner.
      id = R.id.covers_recyclerview;
      // findChildViewById searches only the views beneath rootView, never rootView itself, and
      // yields null when none has this id, which is the failure these checks catch; a view with
      // the id but of another class fails at the assignment with a ClassCastException instead.
      RecyclerView coversRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (coversRecyclerview == null) {
        break missingId;
      }

      id = R.id.credit_banner;
      ConstraintLayout creditBanner = ViewBindings.findChildViewById(rootView, id);
      if (creditBanner == null) {
        break missingId;
      }

      id = R.id.credits_banner_view;
      View creditsBannerView = ViewBindings.findChildViewById(rootView, id);
      if (creditsBannerView == null) {
        break missingId;
      }

      id = R.id.credits_layout;
      LinearLayout creditsLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditsLayout == null) {
        break missingId;
      }

      id = R.id.credits_txt;
      TextView creditsTxt = ViewBindings.findChildViewById(rootView, id);
      if (creditsTxt == null) {
        break missingId;
      }

      id = R.id.discord_banner_layout;
      ConstraintLayout discordBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (discordBannerLayout == null) {
        break missingId;
      }

      id = R.id.hoursTextView;
      TextView hoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (hoursTextView == null) {
        break missingId;
      }

      id = R.id.ic_thunder;
      ImageView icThunder = ViewBindings.findChildViewById(rootView, id);
      if (icThunder == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewReddit;
      ImageView imageViewReddit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReddit == null) {
        break missingId;
      }

      id = R.id.minutesTextView;
      TextView minutesTextView = ViewBindings.findChildViewById(rootView, id);
      if (minutesTextView == null) {
        break missingId;
      }

      id = R.id.new_cover_layout;
      LinearLayout newCoverLayout = ViewBindings.findChildViewById(rootView, id);
      if (newCoverLayout == null) {
        break missingId;
      }

      id = R.id.reddit_banner_layout;
      ConstraintLayout redditBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (redditBannerLayout == null) {
        break missingId;
      }

      id = R.id.secondsTextView;
      TextView secondsTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondsTextView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textview;
      TextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.textview1;
      TextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.textview1Reddit;
      TextView textview1Reddit = ViewBindings.findChildViewById(rootView, id);
      if (textview1Reddit == null) {
        break missingId;
      }

      id = R.id.top_banner_layout;
      LinearLayout topBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBannerLayout == null) {
        break missingId;
      }

      // This cast is the one check of the root's own type, made after every child has passed its
      // null check.
      return new FragmentDuetCoversBinding((NestedScrollView) rootView, coversRecyclerview,
          creditBanner, creditsBannerView, creditsLayout, creditsTxt, discordBannerLayout,
          hoursTextView, icThunder, imageView, imageViewReddit, minutesTextView, newCoverLayout,
          redditBannerLayout, secondsTextView, swipeRefreshLayout, textView, textview, textview1,
          textview1Reddit, topBannerLayout);
    }
    // id still holds the value set just before the failed lookup, and getResourceName renders it
    // in package:type/entry form, so a missing credit_banner gives a message ending in
    // id/credit_banner.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown before any binding object exists, so a caller never receives an
    // instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
