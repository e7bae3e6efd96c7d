/*
 * Wraps one inflated activity_pre_sale_detail view tree and exposes 35 of its child views as final
 * public fields, so callers can reach them without repeated lookups. Either inflate overload
 * builds the tree and passes its top view to bind. bind looks up each child by ID in a fixed order
 * and constructs the binding only after every lookup succeeds. The first absent ID ends the search
 * with a NullPointerException that names that field, so a returned binding never holds a null
 * view. getRoot hands back the top view that was bound, which is separate from the nested rootView
 * field.
 */
package com.welronia.zhaofangbao.android.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welronia.zhaofangbao.android.R;

/**
 * A view binding class for the layout res/layout/activity_pre_sale_detail.xml.
 */
public final class PreSaleDetailBinding implements ViewBinding {
    /**
     * Top view given to bind, kept private and exposed only through getRoot. bind casts it to
     * RelativeLayout only after all 35 lookups succeed, so a tree with a different top-level type
     * still runs every lookup and then fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout root;

    /**
     * Looked up first in bind, so a tree that lacks this ID reports details even when many later
     * IDs are also absent.
     */
    @NonNull
    public final TextView details;

    /**
     * flGongjijindai, flShangyedai and flZuhedai match by suffix the tvGongjijindai, tvShangyedai,
     * tvZuhedai TextViews and the vGongjijindai, vShangyedai, vZuhedai Views. bind checks all nine
     * on its own, so the layout must declare every one of them.
     */
    @NonNull
    public final FrameLayout flGongjijindai;

    @NonNull
    public final FrameLayout flShangyedai;

    @NonNull
    public final FrameLayout flZuhedai;

    @NonNull
    public final TextView houseDownPayment;

    /**
     * Typed EditText rather than TextView, so callers can read and change user-entered text
     * through it. findViewById's result is cast on assignment, so a layout that declares another
     * class under house_lending_rate fails with ClassCastException instead of the missing-view
     * message.
     */
    @NonNull
    public final EditText houseLendingRate;

    /**
     * Second EditText with its own ID, house_lending_rate2. bind requires it separately from
     * houseLendingRate, so dropping either one from the layout makes bind throw.
     */
    @NonNull
    public final EditText houseLendingRate2;

    @NonNull
    public final TextView houseMonthCalculation;

    @NonNull
    public final TextView houseRatiroOfLoans;

    @NonNull
    public final TextView houseRatiroOfLoans2;

    /**
     * LinearLayout found under house_screen. houseScreenClose and houseScreenCommit are looked up
     * from the top view, not from this one, so bind does not require them to sit inside it.
     */
    @NonNull
    public final LinearLayout houseScreen;

    @NonNull
    public final TextView houseScreenClose;

    @NonNull
    public final TextView houseScreenCommit;

    @NonNull
    public final TextView houseTerm;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final TextView phone;

    @NonNull
    public final TextView pictureExampleBtn;

    @NonNull
    public final TextView price;

    /**
     * rlvBody, rlvColumn and rlvRow are support-library RecyclerViews. The binding only holds
     * them, so a caller must set a layout manager and an adapter on each before it shows any
     * items.
     */
    @NonNull
    public final RecyclerView rlvBody;

    @NonNull
    public final RecyclerView rlvColumn;

    @NonNull
    public final RecyclerView rlvRow;

    /**
     * Nested RelativeLayout found under root_view, distinct from the private root field.
     * findViewById also matches the view it is called on, so if the top view itself carries
     * root_view, both fields refer to the same object.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView screenLeft;

    @NonNull
    public final TextView screenRight;

    /**
     * Three TextViews whose suffixes match the fl and v fields. Each has its own ID, and bind
     * checks them in the order tvGongjijindai, tvShangyedai, tvShowInfo, tvTip, tvTitle, tvZero,
     * tvZuhedai.
     */
    @NonNull
    public final TextView tvGongjijindai;

    @NonNull
    public final TextView tvShangyedai;

    @NonNull
    public final TextView tvShowInfo;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvZero;

    @NonNull
    public final TextView tvZuhedai;

    /**
     * Typed plain View, so callers get only View methods from it without a cast. These are the
     * last three IDs bind checks.
     */
    @NonNull
    public final View vGongjijindai;

    @NonNull
    public final View vShangyedai;

    @NonNull
    public final View vZuhedai;

    private PreSaleDetailBinding(@NonNull RelativeLayout root, @NonNull TextView details,
            @NonNull FrameLayout flGongjijindai, @NonNull FrameLayout flShangyedai,
            @NonNull FrameLayout flZuhedai, @NonNull TextView houseDownPayment,
            @NonNull EditText houseLendingRate, @NonNull EditText houseLendingRate2,
            @NonNull TextView houseMonthCalculation, @NonNull TextView houseRatiroOfLoans,
            @NonNull TextView houseRatiroOfLoans2, @NonNull LinearLayout houseScreen,
            @NonNull TextView houseScreenClose, @NonNull TextView houseScreenCommit,
            @NonNull TextView houseTerm, @NonNull ImageView ivBack, @NonNull ImageView ivShare,
            @NonNull TextView phone, @NonNull TextView pictureExampleBtn, @NonNull TextView price,
            @NonNull RecyclerView rlvBody, @NonNull RecyclerView rlvColumn,
            @NonNull RecyclerView rlvRow, @NonNull RelativeLayout rootView,
            @NonNull TextView screenLeft, @NonNull TextView screenRight,
            @NonNull TextView tvGongjijindai, @NonNull TextView tvShangyedai,
            @NonNull TextView tvShowInfo, @NonNull TextView tvTip, @NonNull TextView tvTitle,
            @NonNull TextView tvZero, @NonNull TextView tvZuhedai, @NonNull View vGongjijindai,
            @NonNull View vShangyedai, @NonNull View vZuhedai) {
        // The assignments copy view references only. Nothing here measures, attaches or alters a
        // view, so building the binding has no effect on the tree.
        this.root = root;
        this.details = details;
        this.flGongjijindai = flGongjijindai;
        this.flShangyedai = flShangyedai;
        this.flZuhedai = flZuhedai;
        this.houseDownPayment = houseDownPayment;
        this.houseLendingRate = houseLendingRate;
        this.houseLendingRate2 = houseLendingRate2;
        this.houseMonthCalculation = houseMonthCalculation;
        this.houseRatiroOfLoans = houseRatiroOfLoans;
        this.houseRatiroOfLoans2 = houseRatiroOfLoans2;
        this.houseScreen = houseScreen;
        this.houseScreenClose = houseScreenClose;
        this.houseScreenCommit = houseScreenCommit;
        this.houseTerm = houseTerm;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.phone = phone;
        this.pictureExampleBtn = pictureExampleBtn;
        this.price = price;
        this.rlvBody = rlvBody;
        this.rlvColumn = rlvColumn;
        this.rlvRow = rlvRow;
        this.rootView = rootView;
        this.screenLeft = screenLeft;
        this.screenRight = screenRight;
        this.tvGongjijindai = tvGongjijindai;
        this.tvShangyedai = tvShangyedai;
        this.tvShowInfo = tvShowInfo;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvZero = tvZero;
        this.tvZuhedai = tvZuhedai;
        this.vGongjijindai = vGongjijindai;
        this.vShangyedai = vShangyedai;
        this.vZuhedai = vZuhedai;
    }

    /**
     * Returns the top view given to bind, not the nested rootView field. After inflate with
     * attachToParent true, it is the same object that was added to the parent.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the inflater has no container to build the top view's layout
     * parameters against. The result is not attached anywhere until the caller adds getRoot to a
     * container.
     */
    @NonNull
    public static PreSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attachToRoot false. parent then serves only to build
     * suitable layout parameters for the top view, and the explicit addView attaches it when
     * asked. attachToParent true needs a non-null parent, or addView throws NullPointerException
     * before any lookup runs.
     */
    @NonNull
    public static PreSaleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_pre_sale_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so if an ID is missing, the exception is raised
        // while the new tree is already inside the parent.
        return bind(root);
    }

    /**
     * Each lookup is nested inside the success branch of the one before, so reaching the
     * constructor proves all 35 IDs were found. Each else branch only records the camelCase field
     * name of the first absent view, and the single throw at the end builds the message. Example:
     * details and fl_gongjijindai resolve but fl_shangyedai does not. Every deeper lookup is
     * skipped, missingId becomes flShangyedai, and the exception reads "Missing required view with
     * ID: flShangyedai".
     */
    @NonNull
    public static PreSaleDetailBinding bind(@NonNull View rootView) {
        // Left unassigned on the path that returns. Every branch that falls through to the throw
        // sets it, which satisfies Java's definite-assignment rule and keeps concat from receiving
        // null.
        String missingId;
        // findViewById searches the whole subtree under the top view, so each ID may sit at any
        // depth. If an ID occurs more than once, the lookup returns one match and the others stay
        // unbound.
        final TextView details = rootView.findViewById(R.id.details);
        if (details != null) {
            final FrameLayout flGongjijindai = rootView.findViewById(R.id.fl_gongjijindai);
            if (flGongjijindai != null) {
                final FrameLayout flShangyedai = rootView.findViewById(R.id.fl_shangyedai);
                if (flShangyedai != null) {
                    final FrameLayout flZuhedai = rootView.findViewById(R.id.fl_zuhedai);
                    if (flZuhedai != null) {
                        final TextView houseDownPayment = rootView.findViewById(R.id.house_down_payment);
                        if (houseDownPayment != null) {
                            // First of the two EditText lookups. Unlike the TextView lookups
                            // around it, a wrong widget class under this ID ends in
                            // ClassCastException, not in the missingId path.
                            final EditText houseLendingRate = rootView.findViewById(R.id.house_lending_rate);
                            if (houseLendingRate != null) {
                                final EditText houseLendingRate2 = rootView.findViewById(R.id.house_lending_rate2);
                                if (houseLendingRate2 != null) {
                                    final TextView houseMonthCalculation = rootView.findViewById(R.id.house_month_calculation);
                                    if (houseMonthCalculation != null) {
                                        final TextView houseRatiroOfLoans = rootView.findViewById(R.id.house_ratiro_of_loans);
                                        if (houseRatiroOfLoans != null) {
                                            final TextView houseRatiroOfLoans2 = rootView.findViewById(R.id.house_ratiro_of_loans2);
                                            if (houseRatiroOfLoans2 != null) {
                                                final LinearLayout houseScreen = rootView.findViewById(R.id.house_screen);
                                                if (houseScreen != null) {
                                                    final TextView houseScreenClose = rootView.findViewById(R.id.house_screen_close);
                                                    if (houseScreenClose != null) {
                                                        final TextView houseScreenCommit = rootView.findViewById(R.id.house_screen_commit);
                                                        if (houseScreenCommit != null) {
                                                            final TextView houseTerm = rootView.findViewById(R.id.house_term);
                                                            if (houseTerm != null) {
                                                                final ImageView ivBack = rootView.findViewById(R.id.iv_back);
                                                                if (ivBack != null) {
                                                                    final ImageView ivShare = rootView.findViewById(R.id.iv_share);
                                                                    if (ivShare != null) {
                                                                        final TextView phone = rootView.findViewById(R.id.phone);
                                                                        if (phone != null) {
                                                                            final TextView pictureExampleBtn = rootView.findViewById(R.id.picture_example_btn);
                                                                            if (pictureExampleBtn != null) {
                                                                                final TextView price = rootView.findViewById(R.id.price);
                                                                                if (price != null) {
                                                                                    // The three RecyclerView IDs are checked in the
                                                                                    // order body, column, row. So if rlv_body and
                                                                                    // rlv_row are both absent, the message names
                                                                                    // rlvBody.
                                                                                    final RecyclerView rlvBody = rootView.findViewById(R.id.rlv_body);
                                                                                    if (rlvBody != null) {
                                                                                        final RecyclerView rlvColumn = rootView.findViewById(R.id.rlv_column);
                                                                                        if (rlvColumn != null) {
                                                                                            final RecyclerView rlvRow = rootView.findViewById(R.id.rlv_row);
                                                                                            if (rlvRow != null) {
                                                                                                // Named rootView2 because the parameter already uses
                                                                                                // rootView. This value fills the rootView field,
                                                                                                // while the parameter, once cast, becomes root.
                                                                                                final RelativeLayout rootView2 = rootView.findViewById(R.id.root_view);
                                                                                                if (rootView2 != null) {
                                                                                                    // screen_left-style naming is not used here: these
                                                                                                    // two IDs are spelled screenLeft and screenRight in
                                                                                                    // the layout. Their error strings therefore match
                                                                                                    // the resource IDs exactly.
                                                                                                    final TextView screenLeft = rootView.findViewById(R.id.screenLeft);
                                                                                                    if (screenLeft != null) {
                                                                                                        final TextView screenRight = rootView.findViewById(R.id.screenRight);
                                                                                                        if (screenRight != null) {
                                                                                                            final TextView tvGongjijindai = rootView.findViewById(R.id.tv_gongjijindai);
                                                                                                            if (tvGongjijindai != null) {
                                                                                                                final TextView tvShangyedai = rootView.findViewById(R.id.tv_shangyedai);
                                                                                                                if (tvShangyedai != null) {
                                                                                                                    final TextView tvShowInfo = rootView.findViewById(R.id.tv_show_info);
                                                                                                                    if (tvShowInfo != null) {
                                                                                                                        final TextView tvTip = rootView.findViewById(R.id.tv_tip);
                                                                                                                        if (tvTip != null) {
                                                                                                                            final TextView tvTitle = rootView.findViewById(R.id.tv_title);
                                                                                                                            if (tvTitle != null) {
                                                                                                                                final TextView tvZero = rootView.findViewById(R.id.tv_zero);
                                                                                                                                if (tvZero != null) {
                                                                                                                                    final TextView tvZuhedai = rootView.findViewById(R.id.tv_zuhedai);
                                                                                                                                    if (tvZuhedai != null) {
                                                                                                                                        final View vGongjijindai = rootView.findViewById(R.id.v_gongjijindai);
                                                                                                                                        if (vGongjijindai != null) {
                                                                                                                                            final View vShangyedai = rootView.findViewById(R.id.v_shangyedai);
                                                                                                                                            if (vShangyedai != null) {
                                                                                                                                                final View vZuhedai = rootView.findViewById(R.id.v_zuhedai);
                                                                                                                                                if (vZuhedai != null) {
                                                                                                                                                    // The only successful exit. The RelativeLayout cast
                                                                                                                                                    // on the top view is done here, after all lookups,
                                                                                                                                                    // and the arguments follow the constructor's field
                                                                                                                                                    // order.
                                                                                                                                                    return new PreSaleDetailBinding((RelativeLayout) rootView, details, flGongjijindai, flShangyedai, flZuhedai, houseDownPayment, houseLendingRate, houseLendingRate2, houseMonthCalculation, houseRatiroOfLoans, houseRatiroOfLoans2, houseScreen, houseScreenClose, houseScreenCommit, houseTerm, ivBack, ivShare, phone, pictureExampleBtn, price, rlvBody, rlvColumn, rlvRow, rootView2, screenLeft, screenRight, tvGongjijindai, tvShangyedai, tvShowInfo, tvTip, tvTitle, tvZero, tvZuhedai, vGongjijindai, vShangyedai, vZuhedai);
                                                                                                                                                }
                                                                                                                                                // Reached only when every earlier ID resolved and
                                                                                                                                                // v_zuhedai did not. Like every else branch, it
                                                                                                                                                // records the field name vZuhedai rather than the
                                                                                                                                                // resource ID.
                                                                                                                                                missingId = "vZuhedai";
                                                                                                                                            } else {
                                                                                                                                                missingId = "vShangyedai";
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            missingId = "vGongjijindai";
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        missingId = "tvZuhedai";
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    missingId = "tvZero";
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                missingId = "tvTitle";
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            missingId = "tvTip";
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        missingId = "tvShowInfo";
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    missingId = "tvShangyedai";
                                                                                                                }
                                                                                                            } else {
                                                                                                                missingId = "tvGongjijindai";
                                                                                                            }
                                                                                                        } else {
                                                                                                            missingId = "screenRight";
                                                                                                        }
                                                                                                    } else {
                                                                                                        missingId = "screenLeft";
                                                                                                    }
                                                                                                } else {
                                                                                                    // The name recorded here is the field rootView,
                                                                                                    // meaning the nested root_view layout, not the
                                                                                                    // parameter. An error naming rootView points at that
                                                                                                    // inner view.
                                                                                                    missingId = "rootView";
                                                                                                }
                                                                                            } else {
                                                                                                missingId = "rlvRow";
                                                                                            }
                                                                                        } else {
                                                                                            missingId = "rlvColumn";
                                                                                        }
                                                                                    } else {
                                                                                        missingId = "rlvBody";
                                                                                    }
                                                                                } else {
                                                                                    missingId = "price";
                                                                                }
                                                                            } else {
                                                                                missingId = "pictureExampleBtn";
                                                                            }
                                                                        } else {
                                                                            missingId = "phone";
                                                                        }
                                                                    } else {
                                                                        missingId = "ivShare";
                                                                    }
                                                                } else {
                                                                    missingId = "ivBack";
                                                                }
                                                            } else {
                                                                // From this branch outward the else clauses unwind
                                                                // in reverse lookup order. Each one corresponds to
                                                                // the lookup whose if statement it closes, so the
                                                                // recorded name always matches the first failed ID.
                                                                missingId = "houseTerm";
                                                            }
                                                        } else {
                                                            missingId = "houseScreenCommit";
                                                        }
                                                    } else {
                                                        missingId = "houseScreenClose";
                                                    }
                                                } else {
                                                    missingId = "houseScreen";
                                                }
                                            } else {
                                                missingId = "houseRatiroOfLoans2";
                                            }
                                        } else {
                                            missingId = "houseRatiroOfLoans";
                                        }
                                    } else {
                                        missingId = "houseMonthCalculation";
                                    }
                                } else {
                                    missingId = "houseLendingRate2";
                                }
                            } else {
                                missingId = "houseLendingRate";
                            }
                        } else {
                            missingId = "houseDownPayment";
                        }
                    } else {
                        missingId = "flZuhedai";
                    }
                } else {
                    missingId = "flShangyedai";
                }
            } else {
                missingId = "flGongjijindai";
            }
        } else {
            // Outermost else: details is the first ID checked, so it is the name reported for any
            // tree that lacks it, regardless of other gaps.
            missingId = "details";
        }
        // Throwing instead of returning null keeps the @NonNull promise on bind and on both
        // inflate overloads. Callers get a NullPointerException whose message names one missing
        // field, not a later null dereference.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
