/*
 * Header above a list made of a bottom-aligned container whose height is set from outside, holding
 * an arrow, hint text and a progress bar. setState moves between 0, 1 and 2. Entering 1 rotates
 * the arrow up and going from 1 to 0 rotates it back. In 2 the progress bar replaces the arrow,
 * and each state shows its own hint string.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.drararel.www.R;

public class XListViewHeader extends LinearLayout
{
  private ImageView arrowImage;
  private TextView hintText;
  private ProgressBar progressBar;
  private final int headerHeight = 180;
  private LinearLayout container;
  private Animation rotateUpAnimation;
  private Animation rotateDownAnimation;
  private int state = 0;

  public XListViewHeader(Context paramContext) {
    super(paramContext);
    initView(paramContext);
  }


  private void initView(Context paramContext) {
    // The container starts at height 0, so the header stays hidden until setVisiableHeight gives
    // it room.
    LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
    this.container = ((LinearLayout)LayoutInflater.from(paramContext).inflate(R.layout.bdj_xlistview_header, null));
    addView(this.container, localLayoutParams);
    // Bottom gravity keeps the content pinned to the lower edge, so a growing height reveals it
    // from the bottom up.
    setGravity(Gravity.BOTTOM);
    this.arrowImage = ((ImageView)findViewById(R.id.xlistview_header_arrow));
    this.hintText = ((TextView)findViewById(R.id.xlistview_header_hint_textview));
    this.progressBar = ((ProgressBar)findViewById(R.id.xlistview_header_progressbar));
    // Type 1 is Animation.RELATIVE_TO_SELF, so both rotations pivot on the arrow's center;
    // fill-after holds the arrow at its end angle after the 180 ms run.
    this.rotateUpAnimation = new RotateAnimation(0.0F, -180.0F, 1, 0.5F, 1, 0.5F);
    this.rotateUpAnimation.setDuration(180L);
    this.rotateUpAnimation.setFillAfter(true);
    this.rotateDownAnimation = new RotateAnimation(-180.0F, 0.0F, 1, 0.5F, 1, 0.5F);
    this.rotateDownAnimation.setDuration(180L);
    this.rotateDownAnimation.setFillAfter(true);
  }

  public void setState(int paramInt) {
    // Setting the current state again returns at once, so animations are not restarted.
    if (paramInt == this.state) return;
    if (paramInt == 2) {
      this.arrowImage.clearAnimation();
      this.arrowImage.setVisibility(View.INVISIBLE);
      this.progressBar.setVisibility(View.VISIBLE);
    }
    else {
      this.arrowImage.setVisibility(View.VISIBLE);
      this.progressBar.setVisibility(View.INVISIBLE);
    }
    switch (paramInt) {
    default:
      break;
    case 1:
      if (this.state != 1) {
        this.arrowImage.clearAnimation();
        this.arrowImage.startAnimation(this.rotateUpAnimation);
        this.hintText.setText(R.string.bdj_xlistview_header_hint_ready);
      }
      break;
    case 2:
    	hintText.setText(R.string.bdj_xlistview_header_hint_loading);
    	break;
    case 0:
    	// Only a return from 1 rotates the arrow back down; coming from 2 just clears any
    	// animation.
    	if (state == 1) {
        arrowImage.startAnimation(rotateDownAnimation);
      }
      if (state == 2) {
        arrowImage.clearAnimation();
      }
      hintText.setText(R.string.bdj_xlistview_header_hint_normal);
      break;
    }
    this.state = paramInt;
  }

  public void setVisiableHeight(int paramInt) {
    // Negative heights are clamped to 0; for example, -15 becomes 0.
    if (paramInt < 0)
      paramInt = 0;
    LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams)this.container.getLayoutParams();
    localLayoutParams.height = paramInt;
    this.container.setLayoutParams(localLayoutParams);
  }

  public int getVisiableHeight()
  {
    // Returns the laid-out height, which can lag behind a height just set until the next layout
    // pass.
    return this.container.getHeight();
  }
}
