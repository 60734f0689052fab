/*
 * Handles taps on the FAQ page's section titles and leaves exactly one of the seven sections
 * expanded. Each listener keeps the view holder and a fixed branch number. On a click it reads the
 * holder's current binding, collapses the six sections it does not own and expands its own. The
 * holder's createView must have run before any click, because the binding is read with a non-null
 * assertion and would throw while still null.
 */
package app.faq

import android.view.View

/** Collapses every other FAQ section and expands the one for [branch]. */
class FaqClickListener(
    val holder: FaqPagerViewHolder, val branch: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Branch numbers follow the displayed numbering minus one, not the view names. Branch 0
        // opens expandContent7, whose title reads "1.", and branches 1 to 5 open expandContent1 to
        // expandContent5. Any other value, including the 6 the holder passes, opens
        // expandContent6.
        when(branch) {
            0-> holder.run {
                binding!!.run {
                    expandContent6.collapse()
                    expandContent1.collapse()
                    expandContent2.collapse()
                    expandContent3.collapse()
                    expandContent4.collapse()
                    expandContent5.collapse()
                    // Expanding comes after the six collapses, so the section just chosen is the
                    // only one left open, even if it was already expanded.
                    expandContent7.expand()
                }
            }
            1-> holder.run {
                binding!!.run {
                    expandContent7.collapse()
                    expandContent6.collapse()
                    expandContent2.collapse()
                    expandContent3.collapse()
                    expandContent4.collapse()
                    expandContent5.collapse()
                    expandContent1.expand()
                }
            }
            2-> holder.run {
                binding!!.run {
                    expandContent7.collapse()
                    expandContent1.collapse()
                    expandContent6.collapse()
                    expandContent3.collapse()
                    expandContent4.collapse()
                    expandContent5.collapse()
                    expandContent2.expand()
                }
            }
            3-> holder.run {
                binding!!.run {
                    expandContent7.collapse()
                    expandContent1.collapse()
                    expandContent2.collapse()
                    expandContent6.collapse()
                    expandContent4.collapse()
                    expandContent5.collapse()
                    expandContent3.expand()
                }
            }
            4-> holder.run {
                binding!!.run {
                    expandContent7.collapse()
                    expandContent1.collapse()
                    expandContent2.collapse()
                    expandContent3.collapse()
                    expandContent6.collapse()
                    expandContent5.collapse()
                    expandContent4.expand()
                }
            }
            5-> holder.run {
                binding!!.run {
                    expandContent7.collapse()
                    expandContent1.collapse()
                    expandContent2.collapse()
                    expandContent3.collapse()
                    expandContent4.collapse()
                    expandContent6.collapse()
                    expandContent5.expand()
                }
            }
            else-> holder.run {
                binding!!.run {
                    expandContent7.collapse()
                    expandContent1.collapse()
                    expandContent2.collapse()
                    expandContent3.collapse()
                    expandContent4.collapse()
                    expandContent5.collapse()
                    // Every branch outside 0 to 5 lands here, so a negative or larger value still
                    // opens section 6 rather than doing nothing.
                    expandContent6.expand()
                }
            }
        }
    }
}
