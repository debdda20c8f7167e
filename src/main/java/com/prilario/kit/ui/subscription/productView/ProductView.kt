/*
 * A FrameLayout card that shows one subscription product and reports taps on it. Callers set
 * string and background resource IDs first; setProduct then reads them to fill the title, price,
 * discount, accent label and promo text from the product, and it wires the click callback.
 * isSelected shows or hides the selector overlay and, in light theme, animates the title and price
 * text colors between black and white. Only the selected flag survives state saving, through a
 * nested saved-state class. The setupProductSelection extension at the end syncs selection across
 * the ProductView children of a LinearLayout.
 */
package com.prilario.kit.ui.subscription.productView

import android.annotation.SuppressLint
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.prilario.kit.adapty.models.AdaptyProduct
import com.prilario.kit.databinding.LayoutSubscriptionProductBinding
import java.util.Locale

@SuppressLint("SetTextI18n")
class ProductView : FrameLayout {

    private var _binding : LayoutSubscriptionProductBinding? = null
    /**
     * _binding is set in the two-argument constructor, which the one-argument constructor also
     * reaches; reading binding while it is null throws.
     */
    private val binding : LayoutSubscriptionProductBinding get() = _binding!!

    /**
     * setProduct assigns this, and setupProductSelection reads it, so a ProductView placed in a
     * LinearLayout must have had setProduct called before that extension runs.
     */
    lateinit var product : AdaptyProduct

    private var isProductSelected: Boolean = false
    private var isDarkTheme : Boolean = false

    /**
     * These stay null until setStringResources is called; setProduct then leaves the matching text
     * null instead of formatting it.
     */
    private var productOfferPriceText: Int? = null
    private var productOfferTitleText: Int? = null
    private var productDiscountText: Int? = null

    /**
     * A null ID here makes setProduct keep whatever background that view already has.
     */
    private var darkThemeBackground : Int? = null
    private var lightThemeBackground : Int? = null
    private var productOfferNameBackground: Int? = null
    private var productPromoBackground : Int? = null

    constructor(context: Context) : this(context, null)

    /**
     * Inflating with attachToParent set to true adds the inflated layout directly as a child of
     * this FrameLayout.
     */
    constructor(context: Context, attrSet: AttributeSet?) : this(context, attrSet, 0) {
        this.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        _binding = LayoutSubscriptionProductBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(
        context: Context,
        attrSet: AttributeSet?,
        defStyle: Int
    ) : super(context, attrSet, defStyle)

    /**
     * setProduct reads these IDs at call time, so calling this afterwards changes nothing until
     * setProduct runs again.
     */
    fun setStringResources(
        productOfferPriceText: Int,
        productOfferTitleText: Int,
        productDiscountText: Int,
    ) {
        this.productOfferPriceText = productOfferPriceText
        this.productOfferTitleText = productOfferTitleText
        this.productDiscountText = productDiscountText

    }

    fun setBackgroundResources(
        darkThemeBackground: Int,
        lightThemeBackground: Int,
        productOfferNameBackground: Int,
        productPromoBackground: Int
    ){
        this.darkThemeBackground = darkThemeBackground
        this.lightThemeBackground = lightThemeBackground
        this.productOfferNameBackground = productOfferNameBackground
        this.productPromoBackground = productPromoBackground
    }

    fun setProduct(product: AdaptyProduct, isDarkTheme : Boolean, onClick: ((View, AdaptyProduct) -> Unit)) {
        this.product = product
        this.isDarkTheme = isDarkTheme
        if(isDarkTheme){
            darkThemeBackground?.let { binding.selectorView.setBackgroundResource(it) }
            binding.offerTitle.setTextColor(ContextCompat.getColor(context, android.R.color.white))
        }else{
            lightThemeBackground?.let { binding.selectorView.setBackgroundResource(it) }
            binding.offerTitle.setTextColor(ContextCompat.getColor(context, android.R.color.black))
        }
        productOfferNameBackground?.let { binding.offerName.setBackgroundResource(it) }
        productPromoBackground?.let { binding.promoText.setBackgroundResource(it)}
        // This is overridden a few lines below, where visibility follows whether accentText is
        // present.
        binding.offerName.visibility = View.VISIBLE

        binding.subscriptionOne.setOnClickListener {
            onClick(binding.root, product)
        }

        // The title and price strings both receive the localized price and a period label. For
        // example, a period of "1 month" becomes "month" after the first space and then "Month".
        // If there is no space, the whole string is kept.
        binding.offerTitle.text = productOfferTitleText?.let { res ->
            context.getString(res, product.product.price.localizedString, product.product.subscriptionDetails?.localizedSubscriptionPeriod?.substringAfter(" ")?.replaceFirstChar { it.uppercase() })
        }

        binding.offerPrice.text = productOfferPriceText?.let { res ->
            context.getString(res, product.product.price.localizedString, product.product.subscriptionDetails?.localizedSubscriptionPeriod?.substringAfter(" ")?.replaceFirstChar { it.uppercase() })
        }

        // When discountRate is null the run branch hides the discount label. Otherwise it is
        // shown, and its text stays null if no discount string resource was set.
        product.discountRate?.let {
            binding.discountText.visibility = View.VISIBLE
            binding.discountText.text = productDiscountText?.let { context.getString(it, product.discountRate) }
        } ?: run { binding.discountText.visibility = View.GONE }

        binding.offerName.visibility = product.accentText?.let { View.VISIBLE } ?: View.GONE
        binding.offerName.text = product.accentText?.localizedString(context)

        // An empty promoText hides the label rather than showing an empty badge.
        binding.promoText.visibility =  if (product.promoText.isNotEmpty()) VISIBLE else GONE
        binding.promoText.text = product.promoText
    }

    /**
     * Despite its name, this sets the selection. In dark theme the title is set to white without
     * animation and the price color is left as it is. In light theme both texts animate, to white
     * when selected and back to black when cleared.
     */
    fun isSelected(value: Boolean) {
        isProductSelected = value
        binding.selectorView.visibility = if (value) View.VISIBLE else View.GONE
        if (isDarkTheme) {
            binding.offerTitle.setTextColor(ContextCompat.getColor(context, android.R.color.white))
        } else {
            if (value) {
                setTextColorWithAnimation(
                    binding.offerTitle,
                    fromColor = Color.BLACK,
                    toColor = Color.WHITE
                )
                setTextColorWithAnimation(
                    binding.offerPrice,
                    fromColor = Color.BLACK,
                    toColor = Color.WHITE
                )
            } else {
                setTextColorWithAnimation(
                    binding.offerTitle,
                    fromColor = Color.WHITE,
                    toColor = Color.BLACK
                )
                setTextColorWithAnimation(
                    binding.offerPrice,
                    fromColor = Color.WHITE,
                    toColor = Color.BLACK
                )
            }
        }

        if(isDarkTheme) {
            darkThemeBackground?.let { binding.selectorView.setBackgroundResource(it) }
        }
    }

    /**
     * Only the selection flag is saved; the product content must be restored by calling setProduct
     * again.
     */
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return MyState(superState, isProductSelected)
    }

    /**
     * A state that is not a MyState is passed to the superclass unchanged, and the view is set to
     * unselected.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        val myState = state as? MyState
        val superState = myState?.superSavedState ?: state
        super.onRestoreInstanceState(superState)
        isSelected(myState?.isSelected ?: false)
    }

    /**
     * The superclass state is kept in its own field so that writeToParcel can write it as a nested
     * parcelable, followed by the selection flag.
     */
    private class MyState : BaseSavedState, Parcelable {
        val superSavedState: Parcelable?
        val isSelected: Boolean

        constructor(superSavedState: Parcelable?, isSelected: Boolean) : super(superSavedState) {
            this.superSavedState = superSavedState
            this.isSelected = isSelected
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(superSavedState, flags)
            parcel.writeInt(if (isSelected) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<MyState> {
            override fun createFromParcel(parcel: Parcel): MyState {
                // The reads must follow the write order in writeToParcel: the nested parcelable
                // first, then an int where any nonzero value means selected.
                return MyState(parcel.readParcelable(MyState::class.java.classLoader), parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<MyState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The animator calls TextView.setTextColor through the "textColor" property name, and it runs
     * with the default duration. ArgbEvaluator blends each color channel separately, so
     * black-to-white passes through greys instead of the stray colors that plain integer
     * interpolation would give.
     */
    private fun setTextColorWithAnimation(textView: TextView, fromColor: Int, toColor: Int) {
        val animator = ObjectAnimator.ofInt(textView, "textColor", fromColor, toColor)
        animator.setEvaluator(ArgbEvaluator())
        animator.start()
    }

    /**
     * Only input that splits into exactly two parts on single spaces is changed. For example, "1
     * month" becomes "1 Month", while "3 months free" is returned as it is.
     */
    private fun capitalizeSecondWord(input: String): String {
        val words = input.split(" ")
        if (words.size != 2) {
            return input
        }

        val firstWord = words[0]
        var secondWord = words[1]

        if (secondWord.isNotEmpty()) {
            secondWord = secondWord.first().uppercase() + secondWord.substring(1)
        }

        return "$firstWord $secondWord"
    }
}

/**
 * Each ProductView child is marked selected only if its product equals the given one, and every
 * other ProductView child is cleared. Children of other types are skipped.
 */
fun LinearLayout.setupProductSelection(product: AdaptyProduct) {
    children.forEach { child ->
        (child as? ProductView)?.let { it.isSelected(it.product == product) }
    }
}
