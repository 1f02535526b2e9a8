/*
 * Gives a second set of long names to values defined in FlagConstants, so callers can use these
 * names while each number is still defined in one place. The class is abstract and holds only
 * static fields, so callers reach its constants through the class, never through an instance.
 * Several names point at an earlier name in this class rather than at a FlagConstants field, so
 * they always carry the same value as their target.
 */
package app.core;

public abstract class EventCodes {
    public static final long constantA = FlagConstants.flagX;
    public static final long constantB = FlagConstants.flagE;
    public static final long constantC = FlagConstants.flagG;
    public static final long constantD = FlagConstants.flagV;
    public static final long constantE = FlagConstants.flagUpperI;
    public static final long constantF = FlagConstants.flagM;
    public static final long constantG = FlagConstants.flagI;
    public static final long constantH = FlagConstants.flagB;
    public static final long constantI = FlagConstants.flagA;
    public static final long constantJ = FlagConstants.flagUpperE;
    public static final long constantK = FlagConstants.flagUpperD;
    /**
     * Alias of constantK, so any equality or bit test treats the two names as the same value.
     */
    public static final long constantL = constantK;
    public static final long constantM = FlagConstants.flagUpperG;
    public static final long constantN = FlagConstants.flagUpperL;
    public static final long constantO = FlagConstants.flagUpperK;
    public static final long constantP = constantO;
    public static final long constantQ = FlagConstants.flagUpperN;
    /**
     * Alias of constantG, declared further down, so a change to constantG's source also changes
     * this one.
     */
    public static final long constantR = constantG;
    public static final long constantS = FlagConstants.flagY;
    public static final long constantT = FlagConstants.flagUpperS;
    public static final long constantU = FlagConstants.flagUpperR;
    public static final long constantV = constantU;
    public static final long constantW = FlagConstants.flagUpperU;
    public static final long constantX = FlagConstants.flagZ;
    public static final long constantY = FlagConstants.flagUpperB;
    public static final long constantZ = FlagConstants.flagUpperH;
    public static final long constantUpperA = FlagConstants.flagUpperJ;
    public static final long constantUpperB = constantUpperA;
    /**
     * Alias of constantE, not a separate FlagConstants value.
     */
    public static final long constantUpperC = constantE;
    public static final long constantUpperD = FlagConstants.flagH;
    public static final long constantUpperE = FlagConstants.flagUpperO;
    public static final long constantUpperF = FlagConstants.flagUpperQ;
    public static final long constantUpperG = constantUpperF;
    public static final long constantUpperH = FlagConstants.flagUpperP;
    /**
     * constantUpperI and constantUpperJ both resolve through this chain to constantA, that is
     * FlagConstants.flagX.
     */
    public static final long constantUpperI = constantA;
    public static final long constantUpperJ = constantUpperI;
    public static final long constantUpperK = FlagConstants.flagU;
    public static final long constantUpperL = FlagConstants.flagT;
    public static final long constantUpperM = FlagConstants.flagS;
    public static final long constantUpperN = FlagConstants.flagW;
    public static final long constantUpperO = FlagConstants.flagJ;
    public static final long constantUpperP = FlagConstants.flagR;
    public static final long constantUpperQ = FlagConstants.flagUpperC;
    public static final long constantUpperR = FlagConstants.flagUpperV;
    public static final long constantUpperS = FlagConstants.flagUpperX;
    /**
     * Alias of constantUpperS, so it shares flagUpperX.
     */
    public static final long constantUpperT = constantUpperS;
    public static final long constantUpperU = FlagConstants.flagUpperW;
}
