/*
 * Shows the detail screen for one road sign inside a fragment hosted by MainActivity, drawn with
 * Jetpack Compose in a ComposeView. onCreateView reads the fragment arguments, looks the sign up
 * by id in the game manager's question manager list and fills the lateinit fields before calling
 * setContent, so the composables can read them. The screen stacks a header row with a back button
 * and a centred title over a scrollable column with the icon, the name and optional text. When the
 * fragment itself is destroyed, onDestroy may ask the activity for an interstitial ad, depending
 * on an argument flag and the build version.
 */
package roadsign.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment

import net.prirenia.roadsignsturkey.MainActivity
import net.prirenia.roadsignsturkey.R

import roadsign.app.EveryPlayApplication
import roadsign.model.RoadSign

class SignDetailFragment : Fragment() {

    /**
     * Set by casting the host activity in onCreateView; it supplies the back action, the context
     * for the sign icon, the sign list and the ad call in onDestroy.
     */
    private lateinit var mainActivity: MainActivity
    /**
     * Assigned in onCreateView before setContent; SignDetails reads it during composition, so
     * composing before then throws for an uninitialized lateinit.
     */
    private lateinit var sign: RoadSign

    /**
     * Comes from the needToShowInterstitialAd argument, false when absent, and is read only in
     * onDestroy.
     */
    private var showInterstitialAd = false

    @Composable
    fun SignScreen()
    {
        Column (
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.background)),
            verticalArrangement = Arrangement.Top
        ) {
            ActionSection()

            SignDetails()
        }
    }

    @Preview(showBackground = true)
    @Composable
    fun ActionSection() {
        Row(
            modifier = Modifier
                .height(
                    dimensionResource(id = R.dimen.header_height)
                )
                .fillMaxWidth()
                .background(
                    color = colorResource(id = R.color.grey)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Outer margin that matches the spacer at the end of the row, so both sides get equal
            // insets.
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.elevation_large)))

            IconButton(
                onClick = { mainActivity.onBackPressed() },
                modifier = Modifier
                    .size(
                        dimensionResource(id = R.dimen.icon_button_size)
                    )
            ) {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = stringResource(id = R.string.label_back)
                )
            }

            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.spacing_small)))

            // weight(1f) gives the title all width left over after the fixed side items; the empty
            // Box below has the button's width, so the centred text lands in the middle of the
            // whole row.
            Text(
                text = stringResource(id = R.string.label_sign_information),
                modifier = Modifier
                    .weight(1f),
                color = colorResource(id = R.color.textColor),
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.headlineSmall,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.spacing_small)))

            // This item is needed to center the title
            Box(
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.icon_button_size))
            )

            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.elevation_large)))
        }
    }

    @Preview(showBackground = true)
    @Composable
    fun SignDetails() {
        // Scrolls vertically so long sign text stays reachable, and the 32 dp horizontal padding
        // also limits the full-width text blocks.
        Column (
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(
                modifier = Modifier
                    .height(16.dp)
            )

            // The !! throws if getIconBitmap returns null for this sign, so every sign opened here
            // needs a loadable icon.
            Image(
                bitmap =
                    sign
                        .getIconBitmap(mainActivity)!!
                        .asImageBitmap(),
                contentDescription = sign.name,
                modifier = Modifier
                    .size(200.dp),
                colorFilter = null
            )

            Spacer(
                modifier = Modifier
                    .height(24.dp)
            )

            // Appends the popular name in parentheses when there is one, e.g. name Stop with
            // popular name Dur gives "Stop (Dur)"; otherwise the name stands alone.
            val signName =
                sign.name +
                if ( sign.popularName != null ) {
                    " (${sign.popularName})"
                } else {
                    ""
                }

            Text(
                text = signName,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall
            )

            // The heading, spacing and text block appear only for signs that have text; without it
            // the name is followed directly by the bottom spacer.
            if (sign.text != null) {
                Spacer(
                    modifier = Modifier
                        .height(48.dp)
                )

                Text(
                    text = stringResource(id = R.string.label_sign_text),
                    modifier = Modifier
                        .fillMaxWidth(),
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.titleMedium
                )

                Spacer(
                    modifier = Modifier
                        .height(16.dp)
                )

                Text(
                    text = sign.text ?: "",
                    modifier = Modifier
                        .fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.titleMedium
                )
            }

            Spacer(
                modifier = Modifier
                    .height(24.dp)
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws ClassCastException if the fragment is attached to any other activity type, and
        // activity is only non-null while the fragment is attached.
        mainActivity = activity as MainActivity

        val arguments = arguments

        // A missing argument bundle or a missing key both leave the flag false.
        showInterstitialAd = arguments?.getBoolean("needToShowInterstitialAd", false) ?: false

        // Falls back to id 1 when there are no arguments or no objectId.
        val signTemplateId = arguments?.getInt("objectId", 1) ?: 1

        // Takes the first sign whose id matches; the !! throws if none does, e.g. objectId 99
        // passed while no sign has id 99.
        sign = mainActivity.gameManager.questionManager.roadSigns.find {
            roadSign -> roadSign.id == signTemplateId
        }!!

        val view = ComposeView(requireContext())

        view.apply {

            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            // SignScreen is composed only here, after both lateinit fields were set above.
            setContent {
                SignScreen()
            }
        }
        return view
    }

    override fun onDestroy() {
        // Runs when the fragment is destroyed, not just its view; the ad is requested only when
        // the flag is true and getBuildVersion() returns 14 or lower.
        if ( showInterstitialAd && EveryPlayApplication.getBuildVersion() <= 14 ) {
            mainActivity.showInterstitialAd("interstitialAd_ReferenceBook", false)
        }

        super.onDestroy()
    }
}
