/*
 * Turns per-unit prices and decimal share strings, all held in non-final public static fields,
 * into decoration budget figures. Each get…Costs method multiplies one group of prices by a count
 * and returns a new grid of three rows and four columns. calculateTotalBudget builds six such
 * grids, prices the first unit of three of them from one grid and later units from another, then
 * adds all six cell by cell. getBudgetDetails separately splits an amount into named line items by
 * share strings. Fields are read at call time, so reassigning one changes every later result, and
 * no call order is needed.
 */
package com.calmero.yxjapp.utils;

import com.calmero.component.utils.BigDecimalUtils;
import com.calmero.yxjapp.bean.DecorationBudgetDetailsProjectInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 装修预算计算类
 */
public class DecorationBudgetUtils {
    /**
     * panelCostA feeds row 2, column 2 of getPanelCostsB, and tertiaryCostA0 feeds row 0, column 0
     * of getTertiaryCosts; every int field here is multiplied by a count, and every String field
     * is a decimal share that getBudgetDetails multiplies against its amount.
     */
    public static int panelCostA = 2877;
    public static int tertiaryCostA0 = 752;
    /**
     * ratioA1 through ratioE1 are the five labour shares of the fallback whichPart branch; they
     * add to 0.9999, so the labour items split nearly the whole amount.
     */
    public static String ratioA1 = "0.2092"; // 木工工费
    /**
     * ratioA2 pairs with ratioLowerZ2 "0.55" in the fallback furniture branch; 0.55 + 0.45 = 1, so
     * the two items split the full amount.
     */
    public static String ratioA2 = "0.45"; // 家电

    /**
     * panelCostB feeds row 0, column 1 of getPanelCostsB, and tertiaryCostB0 feeds row 1, column 0
     * of getTertiaryCosts.
     */
    public static int panelCostB = 770;
    public static int tertiaryCostB0 = 1320;
    public static String ratioB1 = "0.3163";

    public static int panelCostC = 1260;
    public static int tertiaryCostC0 = 2200;
    public static String ratioC1 = "0.1703";

    public static int panelCostD = 1757;
    /**
     * tertiaryCostD0, E0 and F0 are all 0, so column 3 of getTertiaryCosts is 0 for any count
     * while these values stand.
     */
    public  static int tertiaryCostD0 = 0;
    public static String ratioD1 = "0.2311";

    public static int panelCostE= 1316;
    public  static int tertiaryCostE0 = 0;
    public static String ratioE1 = "0.073";

    /**
     * ratioF1 through ratioN1 are the nine main-material shares of whichPart 0; in order they add
     * to 1.0001.
     */
    public static int panelCostF = 2310;
    public  static int tertiaryCostF0 = 0;
    public static String ratioF1 = "0.2926";

    /**
     * panelCostG through panelCostJ fill row 2 and column 3 of getPanelCostsB, and senaryCostG0
     * through senaryCostR0 fill the grid of getSenaryCosts.
     */
    public static int panelCostG = 3850;
    public  static int senaryCostG0 = 3040;
    public static String ratioG1 = "0.2128";

    public static int panelCostH = 4000;
    public  static int senaryCostH0 = 4896;
    public static String ratioH1 = "0.0638";

    public static int panelCostI = 8000;
    public  static int senaryCostI0 = 6576;
    public static String ratioI1 = "0.1862";

    public static int panelCostJ = 12000;
    public  static int senaryCostJ0 = 1760;
    public static String ratioJ1 = "0.1489";

    public  static int quaternaryCostK = 1140;
    public  static int senaryCostK0 = 2880;
    /**
     * ratioK1 is "0", so the wooden-floor item of whichPart 0 gets area × 0.
     */
    public static String ratioK1 = "0";

    public  static int quaternaryCostL = 1836;
    public  static int senaryCostL0 = 4016;
    public static String ratioL1 = "0.0532";

    public  static int quaternaryCostM = 2466;
    public  static int senaryCostM0 = 3008;
    public static String ratioM1 = "0.0266";

    public  static int quaternaryCostN = 660;
    public  static int senaryCostN0 = 5280;
    public static String ratioN1 = "0.016";

    public  static int quaternaryCostO = 1080;
    public  static int senaryCostO0 = 8800;
    /**
     * ratioO1 through ratioW1 are the nine main-material shares of whichPart 1 and add to 1.0000;
     * ratioT1 below is "0", so that branch's wooden-floor item gets area × 0.
     */
    public static String ratioO1 = "0.2879";

    public  static int quaternaryCostP = 1506;
    public  static int senaryCostP0 = 9000;
    public static String ratioP1 = "0.1818";

    public  static int quaternaryCostQ = 1128;
    public  static int senaryCostQ0 = 13000;
    public static String ratioQ1 = "0.0606";

    public  static int quaternaryCostR = 1980;
    public  static int senaryCostR0 = 22000;
    public static String ratioR1 = "0.197";

    /**
     * quaternaryCostS feeds row 2, column 0 of getQuaternaryCosts; quinaryCostS0 is read by
     * getIncrementalCosts, as the base of row 0, column 2, and not by getQuinaryCosts.
     */
    public  static int quaternaryCostS = 3300;
    public  static int quinaryCostS0 = 2280;
    public static String ratioS1 = "0.1515";

    public  static int quaternaryCostT = 1800;
    public  static int quinaryCostT0 = 3672;
    public static String ratioT1 = "0";

    public  static int quaternaryCostU = 2500;
    public  static int quinaryCostU0 = 4932;
    public static String ratioU1 = "0.0545";

    public  static int quaternaryCostV = 4500;
    public  static int quinaryCostV0 = 1320;
    public static String ratioV1 = "0.0364";

    /**
     * secondaryCostW, X and Y fill column 2 of getSecondaryCosts; quinaryCostW0 is the base of row
     * 1, column 1 in getIncrementalCosts.
     */
    public  static int secondaryCostW = 760;
    public  static int quinaryCostW0 = 2160;
    public static String ratioW1 = "0.0303";

    public  static int secondaryCostX = 1224;
    public  static int quinaryCostX0 = 3012;
    public static String ratioX1 = "0.1727";

    public  static int secondaryCostY = 1644;
    /**
     * incrementalCostY0, incrementalCostZ0 and incrementalCostA1 are the column-0 bases of
     * getIncrementalCosts for rows 0, 1 and 2.
     */
    public  static int incrementalCostY0 = 2256;
    public static String ratioY1 = "0.1818";

    public  static int secondaryCostZ = 440;
    public  static int incrementalCostZ0 = 3960;
    public static String ratioZ1 = "0.0545";

    /**
     * incrementalCostA1 through D1 act as fixed bases in getIncrementalCosts, while
     * incrementalCostE1 through P1 are the amounts added for each unit beyond the first.
     */
    public  static int primaryCostA = 4940;
    public  static int secondaryCostA0 = 720;
    public  static int incrementalCostA1 = 6600;
    public static String ratioLowerA2 = "0.2182";

    public  static int primaryCostB = 7956;
    public  static int secondaryCostB0 = 1004;
    public  static int incrementalCostB1 = 8000;
    public static String ratioLowerB2 = "0.1455";

    public  static int primaryCostC = 10686;
    public  static int secondaryCostC0 = 752;
    public  static int incrementalCostC1 = 12000;
    public static String ratioLowerC2 = "0.1091";

    public  static int primaryCostD = 2860;
    public  static int secondaryCostD0 = 1320;
    public  static int incrementalCostD1 = 20000;
    public static String ratioLowerD2 = "0.0545";

    public  static int primaryCostE = 4680;
    public  static int secondaryCostE0 = 2200;
    public  static int incrementalCostE1 = 1900;
    public static String ratioLowerE2 = "0.0273";

    public  static int primaryCostF = 6526;
    /**
     * secondaryCostF0, G0 and H0 are 0, so column 3 of getSecondaryCosts is 0; in
     * calculateTotalBudget each quaternary unit after the first then adds nothing to column 3.
     */
    public  static int secondaryCostF0 = 0;
    public  static int incrementalCostF1 = 3060;
    public static String ratioLowerF2 = "0.0364";

    public  static int primaryCostG = 4888;
    public  static int secondaryCostG0 = 0;
    public  static int incrementalCostG1 = 4110;
    /**
     * ratioLowerG2 through ratioLowerK2 are the whichPart 0 auxiliary-material shares; they add to
     * 1.0000.
     */
    public static String ratioLowerG2 = "0.0545";

    public  static int primaryCostH = 8580;
    public  static int secondaryCostH0 = 0;
    public  static int incrementalCostH1 = 1100;
    public static String ratioLowerH2 = "0.3909";

    public  static int primaryCostI = 14300;
    /**
     * quinaryCostI0 through quinaryCostT0Lower, apart from S0 to X0, fill the grid of
     * getQuinaryCosts.
     */
    public  static int quinaryCostI0 = 950;
    public  static int incrementalCostI1 = 1800;
    public static String ratioLowerI2 = "0.2364";

    public  static int primaryCostJ = 10000;
    public  static int quinaryCostJ0 = 1530;
    public  static int incrementalCostJ1 = 2510;
    public static String ratioLowerJ2 = "0.2727";

    public  static int primaryCostK = 18000;
    public  static int quinaryCostK0 = 2055;
    public  static int incrementalCostK1 = 1880;
    public static String ratioLowerK2 = "0.0455";

    /**
     * primaryCostL is the largest price here; primaryCostL × area passes the int maximum once area
     * exceeds 71582, and Java int arithmetic then wraps silently instead of throwing.
     */
    public  static int primaryCostL = 30000;
    public  static int quinaryCostL0 = 550;
    public  static int incrementalCostL1 = 3300;
    /**
     * ratioLowerL2 through ratioLowerP2 are the whichPart 1 auxiliary-material shares; they add to
     * 0.9999.
     */
    public static String ratioLowerL2 = "0.2";

    public static int panelCostM = 1900;
    public  static int quinaryCostM0 = 900;
    public  static int incrementalCostM1 = 5500;
    public static String ratioLowerM2 = "0.2944";

    public static int panelCostN = 3060;
    public  static int quinaryCostN0 = 1255;
    public  static int incrementalCostN1 = 7000;
    public static String ratioLowerN2 = "0.2222";

    public static int panelCostO = 4110;
    public  static int quinaryCostO0 = 940;
    public  static int incrementalCostO1 = 11000;
    public static String ratioLowerO2 = "0.2333";

    public static int panelCostP = 1100;
    public  static int quinaryCostP0 = 1650;
    public  static int incrementalCostP1 = 18000;
    public static String ratioLowerP2 = "0.05";

    public static int panelCostQ = 1800;
    public  static int quinaryCostQ0 = 2750;
    /**
     * ratioLowerQ1 through U1 are the whichPart 0 labour shares (sum 1.0001), and ratioLowerV1
     * through Z1 are the whichPart 1 labour shares (sum 1.0000).
     */
    public static String ratioLowerQ1 = "0.0474";
    /**
     * ratioLowerQ2 through ratioLowerU2 are the fallback auxiliary-material shares; they add to
     * 1.0000.
     */
    public static String ratioLowerQ2 = "0.2231";

    public static int panelCostR = 2510;
    /**
     * quinaryCostR0, quinaryCostS0Lower and quinaryCostT0Lower are 0, so column 3 of
     * getQuinaryCosts is 0 for any count while they stand.
     */
    public  static int quinaryCostR0 = 0;
    public static String ratioLowerR1 = "0.4474";
    public static String ratioLowerR2 = "0.2112";

    public static int panelCostS = 1880;
    public  static int quinaryCostS0Lower = 0;
    public static String ratioLowerS1 = "0.1842";
    public static String ratioLowerS2 = "0.259";

    public static int panelCostT = 3300;
    public  static int quinaryCostT0Lower = 0;
    public static String ratioLowerT1 = "0.2895";
    public static String ratioLowerT2 = "0.2669";

    public static int panelCostU = 5500;
    /**
     * tertiaryCostU0, V0 and W0 fill column 2 of getTertiaryCosts, and tertiaryCostX0, Y0 and Z0
     * fill column 1.
     */
    public  static int tertiaryCostU0 = 760;
    public static String ratioLowerU1 = "0.0316";
    public static String ratioLowerU2 = "0.0398";

    public static int panelCostV = 3500;
    public  static int tertiaryCostV0 = 1224;
    public static String ratioLowerV1 = "0.1797";
    /**
     * ratioLowerV2 with W2 (whichPart 0), ratioLowerX2 with Y2 (whichPart 1) and ratioLowerZ2 with
     * ratioA2 (fallback) are furniture and appliance pairs, each adding to exactly 1.
     */
    public static String ratioLowerV2 = "0.60";

    public static int panelCostW = 6000;
    public  static int tertiaryCostW0 = 1644;
    public static String ratioLowerW1 = "0.3595";
    public static String ratioLowerW2 = "0.40";

    public static int panelCostX = 10000;
    public  static int tertiaryCostX0 = 440;
    public static String ratioLowerX1 = "0.1634";
    public static String ratioLowerX2 = "0.58";

    public static int panelCostY = 1330;
    public  static int tertiaryCostY0 = 720;
    public static String ratioLowerY1 = "0.2451";
    public static String ratioLowerY2 = "0.42";

    public static int panelCostZ = 2142;
    public  static int tertiaryCostZ0 = 1004;
    public static String ratioLowerZ1 = "0.0523";
    public static String ratioLowerZ2 = "0.55";

    /**
     * 预算清单 A
     */
    public static ArrayList<ArrayList<Integer>> getPanelCostsA(int area) {
        // Each column reads three consecutively lettered prices down the rows: S, T, U in column
        // 0; P, Q, R in column 1; M, N, O in column 2; V, W, X in column 3. The count scales every
        // cell linearly, so count 2 gives row 0 as 3760, 2200, 3800, 7000. A count of 0 gives all
        // zeros, and a negative count gives negative prices.
        ArrayList<ArrayList<Integer>> costListListA = new ArrayList<>();

        ArrayList<Integer> array1 = new ArrayList<>();
        array1.add(panelCostS * area);
        array1.add(panelCostP * area);
        array1.add(panelCostM * area);
        array1.add(panelCostV * area);

        ArrayList<Integer> array2 = new ArrayList<>();
        array2.add(panelCostT * area);
        array2.add(panelCostQ * area);
        array2.add(panelCostN * area);
        array2.add(panelCostW * area);

        ArrayList<Integer> array3 = new ArrayList<>();
        array3.add(panelCostU * area);
        array3.add(panelCostR * area);
        array3.add(panelCostO * area);
        array3.add(panelCostX * area);

        costListListA.add(array1);
        costListListA.add(array2);
        costListListA.add(array3);
        return costListListA;
    }

    /**
     * 预算清单 B
     */
    public static ArrayList<ArrayList<Integer>> getPanelCostsB(int area) {
        // Column 0 reads panelCostE, F, G; column 1 B, C, D; column 2 Y, Z, A; column 3 H, I, J.
        // With count 1, row 2 is 3850, 1757, 2877, 12000, and larger counts scale each cell
        // linearly.
        ArrayList<ArrayList<Integer>> costListListB = new ArrayList<>();

        ArrayList<Integer> array1 = new ArrayList<>();
        array1.add(panelCostE * area);
        array1.add(panelCostB * area);
        array1.add(panelCostY * area);
        array1.add(panelCostH * area);

        ArrayList<Integer> array2 = new ArrayList<>();
        array2.add(panelCostF * area);
        array2.add(panelCostC * area);
        array2.add(panelCostZ * area);
        array2.add(panelCostI * area);

        ArrayList<Integer> array3 = new ArrayList<>();
        array3.add(panelCostG * area);
        array3.add(panelCostD * area);
        array3.add(panelCostA * area);
        array3.add(panelCostJ * area);

        costListListB.add(array1);
        costListListB.add(array2);
        costListListB.add(array3);
        return costListListB;
    }

    /**
     * 增项预算清单，大于 1 时按基数加每单位增量计算
     */
    public static ArrayList<ArrayList<Integer>> getIncrementalCosts(int area) {
        // For count n above 1, each cell is a base plus a step × (n − 1), so the first unit costs
        // the base and each later unit the step: row 0, column 0 at n = 3 is 2256 + 1880 × 2 =
        // 6016. For n of 1 or less, the base is multiplied by n and the step is unused.
        ArrayList<ArrayList<Integer>> costListListIncremental = new ArrayList<>();

        ArrayList<Integer> array1 = new ArrayList<>();
        ArrayList<Integer> array2 = new ArrayList<>();
        ArrayList<Integer> array3 = new ArrayList<>();

        if (area > 1) {
            // Column by column, bases come from incrementalCostY0/Z0/A1, quinaryCostV0/W0/X0,
            // quinaryCostS0/T0/U0 and incrementalCostB1/C1/D1, and steps from
            // incrementalCostK1–M1, H1–J1, E1–G1 and N1–P1, row 0 first.
            array1.add(incrementalCostY0 + incrementalCostK1 * (area - 1));
            array1.add(quinaryCostV0 + incrementalCostH1 * (area - 1));
            array1.add(quinaryCostS0 + incrementalCostE1 * (area - 1));
            array1.add(incrementalCostB1 + incrementalCostN1 * (area - 1));

            array2.add(incrementalCostZ0 + incrementalCostL1 * (area - 1));
            array2.add(quinaryCostW0 + incrementalCostI1 * (area - 1));
            array2.add(quinaryCostT0 + incrementalCostF1 * (area - 1));
            array2.add(incrementalCostC1 + incrementalCostO1 * (area - 1));

            array3.add(incrementalCostA1 + incrementalCostM1 * (area - 1));
            array3.add(quinaryCostX0 + incrementalCostJ1 * (area - 1));
            array3.add(quinaryCostU0 + incrementalCostG1 * (area - 1));
            array3.add(incrementalCostD1 + incrementalCostP1 * (area - 1));
        }else {
            // At n = 1 both branches give the base, because (n − 1) is 0; the else branch makes a
            // count of 0 give 0 rather than base − step.
            array1.add(incrementalCostY0 * area);
            array1.add(quinaryCostV0 * area);
            array1.add(quinaryCostS0 * area);
            array1.add(incrementalCostB1 * area);

            array2.add(incrementalCostZ0 * area);
            array2.add(quinaryCostW0 * area);
            array2.add(quinaryCostT0 * area);
            array2.add(incrementalCostC1 * area);

            array3.add(incrementalCostA1 * area);
            array3.add(quinaryCostX0 * area);
            array3.add(quinaryCostU0 * area);
            array3.add(incrementalCostD1 * area);
        }

        costListListIncremental.add(array1);
        costListListIncremental.add(array2);
        costListListIncremental.add(array3);

        return costListListIncremental;
    }

    /**
     * 二级预算清单
     */
    public static ArrayList<ArrayList<Integer>> getSecondaryCosts(int area) {
        // With the current values this grid matches getTertiaryCosts cell for cell (752, 440, 760,
        // 0 in row 0). The two read separate fields, so editing one leaves the other unchanged.
        // Column 0 reads C0, D0, E0; column 1 Z, A0, B0; column 2 W, X, Y; column 3 F0, G0, H0.
        ArrayList<ArrayList<Integer>> costListListSecondary = new ArrayList<>();

        ArrayList<Integer> array1 = new ArrayList<>();
        array1.add(secondaryCostC0 * area);
        array1.add(secondaryCostZ * area);
        array1.add(secondaryCostW * area);
        array1.add(secondaryCostF0 * area);

        ArrayList<Integer> array2 = new ArrayList<>();
        array2.add(secondaryCostD0 * area);
        array2.add(secondaryCostA0 * area);
        array2.add(secondaryCostX * area);
        array2.add(secondaryCostG0 * area);

        ArrayList<Integer> array3 = new ArrayList<>();
        array3.add(secondaryCostE0 * area);
        array3.add(secondaryCostB0 * area);
        array3.add(secondaryCostY * area);
        array3.add(secondaryCostH0 * area);

        costListListSecondary.add(array1);
        costListListSecondary.add(array2);
        costListListSecondary.add(array3);
        return costListListSecondary;
    }

    /**
     * 三级预算清单
     */
    public static ArrayList<ArrayList<Integer>> getTertiaryCosts(int area) {
        // calculateTotalBudget uses this grid for quinary units after the first. Column 0 reads
        // A0, B0, C0; column 1 X0, Y0, Z0; column 2 U0, V0, W0; column 3 D0, E0, F0, and every
        // cell is price × count.
        ArrayList<ArrayList<Integer>> costListListTertiary = new ArrayList<>();

        ArrayList<Integer> array1 = new ArrayList<>();
        array1.add(tertiaryCostA0 * area);
        array1.add(tertiaryCostX0 * area);
        array1.add(tertiaryCostU0 * area);
        array1.add(tertiaryCostD0 * area);

        ArrayList<Integer> array2 = new ArrayList<>();
        array2.add(tertiaryCostB0 * area);
        array2.add(tertiaryCostY0 * area);
        array2.add(tertiaryCostV0 * area);
        array2.add(tertiaryCostE0 * area);

        ArrayList<Integer> array3 = new ArrayList<>();
        array3.add(tertiaryCostC0 * area);
        array3.add(tertiaryCostZ0 * area);
        array3.add(tertiaryCostW0 * area);
        array3.add(tertiaryCostF0 * area);

        costListListTertiary.add(array1);
        costListListTertiary.add(array2);
        costListListTertiary.add(array3);
        return costListListTertiary;
    }

    /**
     * 主项目预算清单
     */
    public static ArrayList<ArrayList<Integer>> getPrimaryCosts(int area) {
        // Column 0 reads primaryCostG, H, I; column 1 D, E, F; column 2 A, B, C; column 3 J, K, L.
        // With current values each column rises from row 0 to row 2, for example 4888, 8580, 14300
        // in column 0.
        ArrayList<ArrayList<Integer>> costListListPrimary = new ArrayList<>();

        ArrayList<Integer> array1 = new ArrayList<>();
        array1.add(primaryCostG * area);
        array1.add(primaryCostD * area);
        array1.add(primaryCostA * area);
        array1.add(primaryCostJ * area);

        ArrayList<Integer> array2 = new ArrayList<>();
        array2.add(primaryCostH * area);
        array2.add(primaryCostE * area);
        array2.add(primaryCostB * area);
        array2.add(primaryCostK * area);

        ArrayList<Integer> array3 = new ArrayList<>();
        array3.add(primaryCostI * area);
        array3.add(primaryCostF * area);
        array3.add(primaryCostC * area);
        array3.add(primaryCostL * area);

        costListListPrimary.add(array1);
        costListListPrimary.add(array2);
        costListListPrimary.add(array3);

        return costListListPrimary;
    }

    /**
     * 四级预算清单
     */
    public static ArrayList<ArrayList<Integer>> getQuaternaryCosts(int area) {
        // Column 0 reads quaternaryCostQ, R, S; column 1 N, O, P; column 2 K, L, M; column 3 T, U,
        // V. calculateTotalBudget calls this with count 1 when its quaternary count is above 1,
        // and with the count itself otherwise.
        ArrayList<ArrayList<Integer>> costListListQuaternary = new ArrayList<>();

        ArrayList<Integer> array1 = new ArrayList<>();
        array1.add(quaternaryCostQ * area);
        array1.add(quaternaryCostN * area);
        array1.add(quaternaryCostK * area);
        array1.add(quaternaryCostT * area);

        ArrayList<Integer> array2 = new ArrayList<>();
        array2.add(quaternaryCostR * area);
        array2.add(quaternaryCostO * area);
        array2.add(quaternaryCostL * area);
        array2.add(quaternaryCostU * area);

        ArrayList<Integer> array3 = new ArrayList<>();
        array3.add(quaternaryCostS * area);
        array3.add(quaternaryCostP * area);
        array3.add(quaternaryCostM * area);
        array3.add(quaternaryCostV * area);

        costListListQuaternary.add(array1);
        costListListQuaternary.add(array2);
        costListListQuaternary.add(array3);
        return costListListQuaternary;
    }

    /**
     * 五级预算清单
     */
    public static ArrayList<ArrayList<Integer>> getQuinaryCosts(int area) {
        // Column 0 reads quinaryCostO0, P0, Q0; column 1 L0, M0, N0; column 2 I0, J0, K0; column 3
        // R0, S0Lower, T0Lower. At count 1, row 0 is 940, 550, 950, 0.
        ArrayList<ArrayList<Integer>> costListListQuinary = new ArrayList<>();

        ArrayList<Integer> array1 = new ArrayList<>();
        array1.add(quinaryCostO0 * area);
        array1.add(quinaryCostL0 * area);
        array1.add(quinaryCostI0 * area);
        array1.add(quinaryCostR0 * area);

        ArrayList<Integer> array2 = new ArrayList<>();
        array2.add(quinaryCostP0 * area);
        array2.add(quinaryCostM0 * area);
        array2.add(quinaryCostJ0 * area);
        array2.add(quinaryCostS0Lower * area);

        ArrayList<Integer> array3 = new ArrayList<>();
        array3.add(quinaryCostQ0 * area);
        array3.add(quinaryCostN0 * area);
        array3.add(quinaryCostK0 * area);
        array3.add(quinaryCostT0Lower * area);

        costListListQuinary.add(array1);
        costListListQuinary.add(array2);
        costListListQuinary.add(array3);

        return costListListQuinary;
    }

    /**
     * 六级预算清单
     */
    public static ArrayList<ArrayList<Integer>> getSenaryCosts(int area) {
        // Column 0 reads senaryCostM0, N0, O0; column 1 J0, K0, L0; column 2 G0, H0, I0; column 3
        // P0, Q0, R0. At count 1, row 2 is 8800, 4016, 6576, 22000.
        ArrayList<ArrayList<Integer>> costListListSenary = new ArrayList<>();

        ArrayList<Integer> array1 = new ArrayList<>();
        array1.add(senaryCostM0 * area);
        array1.add(senaryCostJ0 * area);
        array1.add(senaryCostG0 * area);
        array1.add(senaryCostP0 * area);

        ArrayList<Integer> array2 = new ArrayList<>();
        array2.add(senaryCostN0 * area);
        array2.add(senaryCostK0 * area);
        array2.add(senaryCostH0 * area);
        array2.add(senaryCostQ0 * area);

        ArrayList<Integer> array3 = new ArrayList<>();
        array3.add(senaryCostO0 * area);
        array3.add(senaryCostL0 * area);
        array3.add(senaryCostI0 * area);
        array3.add(senaryCostR0 * area);

        costListListSenary.add(array1);
        costListListSenary.add(array2);
        costListListSenary.add(array3);
        return costListListSenary;
    }

    /**
     * 按比例拆分预算明细
     *
     * @param whichPart 方案（0、1、其他）
     * @param whichTool 类别（0 工费，1 主材，2 辅材，其他 家具家电）
     * @return 返回计算后的预算清单list
     */
    public static List<DecorationBudgetDetailsProjectInfo> getBudgetDetails(int area, int whichPart, int whichTool) {
        // whichPart (0, 1, anything else) picks a share set, then whichTool (0, 1, 2, anything
        // else) picks a category, so unknown codes land in the last branch instead of failing.
        // Each branch adds 5, 9, 5 or 2 items in a fixed order, and each amount is area times one
        // share string. Area is converted with String.valueOf so both operands reach
        // BigDecimalUtils.multiplyRounded as decimal text; for area 100000 and "0.0474" the exact
        // product is 4740 before that method rounds it.
        List<DecorationBudgetDetailsProjectInfo> list = new ArrayList<>();
        if (whichPart == 0) {
            if (whichTool == 0) {
                // The five whichPart 0 labour shares add to 1.0001, so before rounding area 10000
                // yields item amounts totalling 10001.
                DecorationBudgetDetailsProjectInfo woodWorkerPayment = new DecorationBudgetDetailsProjectInfo("木工工费", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioLowerQ1));
                DecorationBudgetDetailsProjectInfo tilerPayment = new DecorationBudgetDetailsProjectInfo("瓦工工费", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioLowerR1));
                DecorationBudgetDetailsProjectInfo hydropowerPayment = new DecorationBudgetDetailsProjectInfo("水电工工费", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioLowerS1));
                DecorationBudgetDetailsProjectInfo paintWork = new DecorationBudgetDetailsProjectInfo("油漆工费", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioLowerT1));
                DecorationBudgetDetailsProjectInfo miscellaneousWorkPayment = new DecorationBudgetDetailsProjectInfo("杂工工费", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioLowerU1));

                list.add(woodWorkerPayment);
                list.add(tilerPayment);
                list.add(hydropowerPayment);
                list.add(paintWork);
                list.add(miscellaneousWorkPayment);
            } else if (whichTool == 1) {
                // These nine shares, ratioF1 through ratioN1, add to 1.0001; the item order here
                // matches the whichPart 1 and fallback material branches.
                DecorationBudgetDetailsProjectInfo tile = new DecorationBudgetDetailsProjectInfo("瓷砖", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioF1));
                DecorationBudgetDetailsProjectInfo woodenDoor = new DecorationBudgetDetailsProjectInfo("木门", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioG1));
                DecorationBudgetDetailsProjectInfo ceilingPanel = new DecorationBudgetDetailsProjectInfo("天花板", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioH1));
                DecorationBudgetDetailsProjectInfo cabinet = new DecorationBudgetDetailsProjectInfo("橱柜", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioI1));
                DecorationBudgetDetailsProjectInfo toiletFixtures = new DecorationBudgetDetailsProjectInfo("洁具卫浴", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioJ1));
                DecorationBudgetDetailsProjectInfo woodenFloor = new DecorationBudgetDetailsProjectInfo("木地板", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioK1));
                DecorationBudgetDetailsProjectInfo lamp = new DecorationBudgetDetailsProjectInfo("灯具", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioL1));
                DecorationBudgetDetailsProjectInfo switchSocket = new DecorationBudgetDetailsProjectInfo("开关插座", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioM1));
                DecorationBudgetDetailsProjectInfo hardware = new DecorationBudgetDetailsProjectInfo("五金", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioN1));

                list.add(tile);
                list.add(woodenDoor);
                list.add(ceilingPanel);
                list.add(cabinet);
                list.add(toiletFixtures);
                list.add(woodenFloor);
                list.add(lamp);
                list.add(switchSocket);
                list.add(hardware);
            } else if (whichTool == 2) {
                // Auxiliary-material shares G2 to K2 add to 1.0000, so before rounding area 10000
                // splits into 545, 3909, 2364, 2727 and 455.
                DecorationBudgetDetailsProjectInfo woodwork = new DecorationBudgetDetailsProjectInfo("木工辅材", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioLowerG2));
                DecorationBudgetDetailsProjectInfo tilingMaterials = new DecorationBudgetDetailsProjectInfo("瓦工辅材", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioLowerH2));
                DecorationBudgetDetailsProjectInfo hydropower = new DecorationBudgetDetailsProjectInfo("水电辅材", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioLowerI2));
                DecorationBudgetDetailsProjectInfo paintLamination = new DecorationBudgetDetailsProjectInfo("油漆辅材", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioLowerJ2));
                DecorationBudgetDetailsProjectInfo others = new DecorationBudgetDetailsProjectInfo("其他辅材", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioLowerK2));

                list.add(woodwork);
                list.add(tilingMaterials);
                list.add(hydropower);
                list.add(paintLamination);
                list.add(others);
            } else {
                // 0.60 + 0.40 = 1, so furniture and appliances split the whole amount; area 5000
                // gives 3000 and 2000 before rounding.
                DecorationBudgetDetailsProjectInfo furniture = new DecorationBudgetDetailsProjectInfo("家具", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioLowerV2));
                DecorationBudgetDetailsProjectInfo homeAppliances = new DecorationBudgetDetailsProjectInfo("家电", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioLowerW2));

                list.add(furniture);
                list.add(homeAppliances);
            }
        } else if (whichPart == 1) {
            if (whichTool == 0) {
                // The whichPart 1 labour shares V1 to Z1 add to 1.0000, so the five items split
                // the amount in full before rounding.
                DecorationBudgetDetailsProjectInfo woodWorkerPayment = new DecorationBudgetDetailsProjectInfo("木工工费", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioLowerV1));
                DecorationBudgetDetailsProjectInfo tilerPayment = new DecorationBudgetDetailsProjectInfo("瓦工工费", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioLowerW1));
                DecorationBudgetDetailsProjectInfo hydropowerPayment = new DecorationBudgetDetailsProjectInfo("水电工工费", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioLowerX1));
                DecorationBudgetDetailsProjectInfo paintWork = new DecorationBudgetDetailsProjectInfo("油漆工费", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioLowerY1));
                DecorationBudgetDetailsProjectInfo miscellaneousWorkPayment = new DecorationBudgetDetailsProjectInfo("杂工工费", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioLowerZ1));

                list.add(woodWorkerPayment);
                list.add(tilerPayment);
                list.add(hydropowerPayment);
                list.add(paintWork);
                list.add(miscellaneousWorkPayment);
            } else if (whichTool == 1) {
                // The whichPart 1 material shares O1 to W1 add to 1.0000; ratioT1 is "0", so the
                // wooden-floor line still appears, with a zero product.
                DecorationBudgetDetailsProjectInfo tile = new DecorationBudgetDetailsProjectInfo("瓷砖", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioO1));
                DecorationBudgetDetailsProjectInfo woodenDoor = new DecorationBudgetDetailsProjectInfo("木门", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioP1));
                DecorationBudgetDetailsProjectInfo ceilingPanel = new DecorationBudgetDetailsProjectInfo("天花板", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioQ1));
                DecorationBudgetDetailsProjectInfo cabinet = new DecorationBudgetDetailsProjectInfo("橱柜", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioR1));
                DecorationBudgetDetailsProjectInfo toiletFixtures = new DecorationBudgetDetailsProjectInfo("洁具卫浴", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioS1));
                DecorationBudgetDetailsProjectInfo woodenFloor = new DecorationBudgetDetailsProjectInfo("木地板", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioT1));
                DecorationBudgetDetailsProjectInfo lamp = new DecorationBudgetDetailsProjectInfo("灯具", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioU1));
                DecorationBudgetDetailsProjectInfo switchSocket = new DecorationBudgetDetailsProjectInfo("开关插座", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioV1));
                DecorationBudgetDetailsProjectInfo hardware = new DecorationBudgetDetailsProjectInfo("五金", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioW1));

                list.add(tile);
                list.add(woodenDoor);
                list.add(ceilingPanel);
                list.add(cabinet);
                list.add(toiletFixtures);
                list.add(woodenFloor);
                list.add(lamp);
                list.add(switchSocket);
                list.add(hardware);
            } else if (whichTool == 2) {
                // These auxiliary shares add to 0.9999, so before rounding area 10000 splits into
                // amounts totalling 9999.
                DecorationBudgetDetailsProjectInfo woodwork = new DecorationBudgetDetailsProjectInfo("木工辅材", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioLowerL2));
                DecorationBudgetDetailsProjectInfo tilingMaterials = new DecorationBudgetDetailsProjectInfo("瓦工辅材", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioLowerM2));
                DecorationBudgetDetailsProjectInfo hydropower = new DecorationBudgetDetailsProjectInfo("水电辅材", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioLowerN2));
                DecorationBudgetDetailsProjectInfo paintLamination = new DecorationBudgetDetailsProjectInfo("油漆辅材", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioLowerO2));
                DecorationBudgetDetailsProjectInfo others = new DecorationBudgetDetailsProjectInfo("其他辅材", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioLowerP2));

                list.add(woodwork);
                list.add(tilingMaterials);
                list.add(hydropower);
                list.add(paintLamination);
                list.add(others);
            } else {
                // 0.58 + 0.42 = 1; area 5000 gives 2900 for furniture and 2100 for appliances
                // before rounding.
                DecorationBudgetDetailsProjectInfo furniture = new DecorationBudgetDetailsProjectInfo("家具", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioLowerX2));
                DecorationBudgetDetailsProjectInfo homeAppliances = new DecorationBudgetDetailsProjectInfo("家电", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioLowerY2));

                list.add(furniture);
                list.add(homeAppliances);
            }
        } else {
            if (whichTool == 0) {
                // This fallback branch also catches any whichPart other than 0 or 1, negative
                // values included; its labour shares A1 to E1 add to 0.9999.
                DecorationBudgetDetailsProjectInfo woodWorkerPayment = new DecorationBudgetDetailsProjectInfo("木工工费", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioA1));
                DecorationBudgetDetailsProjectInfo tilerPayment = new DecorationBudgetDetailsProjectInfo("瓦工工费", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioB1));
                DecorationBudgetDetailsProjectInfo hydropowerPayment = new DecorationBudgetDetailsProjectInfo("水电工工费", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioC1));
                DecorationBudgetDetailsProjectInfo paintWork = new DecorationBudgetDetailsProjectInfo("油漆工费", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioD1));
                DecorationBudgetDetailsProjectInfo miscellaneousWorkPayment = new DecorationBudgetDetailsProjectInfo("杂工工费", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioE1));

                list.add(woodWorkerPayment);
                list.add(tilerPayment);
                list.add(hydropowerPayment);
                list.add(paintWork);
                list.add(miscellaneousWorkPayment);
            } else if (whichTool == 1) {
                // The fallback material shares mix ratioX1, Y1, Z1 with ratioLowerA2 through F2;
                // all nine add to 1.0000.
                DecorationBudgetDetailsProjectInfo tile = new DecorationBudgetDetailsProjectInfo("瓷砖", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioX1));
                DecorationBudgetDetailsProjectInfo woodenDoor = new DecorationBudgetDetailsProjectInfo("木门", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioY1));
                DecorationBudgetDetailsProjectInfo ceilingPanel = new DecorationBudgetDetailsProjectInfo("天花板", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioZ1));
                DecorationBudgetDetailsProjectInfo cabinet = new DecorationBudgetDetailsProjectInfo("橱柜", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioLowerA2));
                DecorationBudgetDetailsProjectInfo toiletFixtures = new DecorationBudgetDetailsProjectInfo("洁具卫浴", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioLowerB2));
                DecorationBudgetDetailsProjectInfo woodenFloor = new DecorationBudgetDetailsProjectInfo("木地板", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioLowerC2));
                DecorationBudgetDetailsProjectInfo lamp = new DecorationBudgetDetailsProjectInfo("灯具", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioLowerD2));
                DecorationBudgetDetailsProjectInfo switchSocket = new DecorationBudgetDetailsProjectInfo("开关插座", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioLowerE2));
                DecorationBudgetDetailsProjectInfo hardware = new DecorationBudgetDetailsProjectInfo("五金", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioLowerF2));

                list.add(tile);
                list.add(woodenDoor);
                list.add(ceilingPanel);
                list.add(cabinet);
                list.add(toiletFixtures);
                list.add(woodenFloor);
                list.add(lamp);
                list.add(switchSocket);
                list.add(hardware);
            } else if (whichTool == 2) {
                // The fallback auxiliary shares Q2 to U2 add to 1.0000.
                DecorationBudgetDetailsProjectInfo woodwork = new DecorationBudgetDetailsProjectInfo("木工辅材", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioLowerQ2));
                DecorationBudgetDetailsProjectInfo tilingMaterials = new DecorationBudgetDetailsProjectInfo("瓦工辅材", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioLowerR2));
                DecorationBudgetDetailsProjectInfo hydropower = new DecorationBudgetDetailsProjectInfo("水电辅材", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioLowerS2));
                DecorationBudgetDetailsProjectInfo paintLamination = new DecorationBudgetDetailsProjectInfo("油漆辅材", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioLowerT2));
                DecorationBudgetDetailsProjectInfo others = new DecorationBudgetDetailsProjectInfo("其他辅材", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioLowerU2));

                list.add(woodwork);
                list.add(tilingMaterials);
                list.add(hydropower);
                list.add(paintLamination);
                list.add(others);
            } else {
                // 0.55 + 0.45 = 1, so area 5000 gives 2750 for furniture and 2250 for appliances
                // before rounding.
                DecorationBudgetDetailsProjectInfo furniture = new DecorationBudgetDetailsProjectInfo("家具", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioLowerZ2));
                DecorationBudgetDetailsProjectInfo homeAppliances = new DecorationBudgetDetailsProjectInfo("家电", BigDecimalUtils.multiplyRounded(String.valueOf(area), ratioA2));

                list.add(furniture);
                list.add(homeAppliances);
            }
        }

        // A new list is returned on every call and is never empty, because each branch adds at
        // least two items.
        return list;
    }

    /**
     * 预算清单总和：主项目、预算清单 A/B、四级、五级、六级预算按行逐项相加
     *
     * @return 三行、每行四项的预算总和
     */
    public static ArrayList<ArrayList<Integer>> calculateTotalBudget(int primaryArea, int panelAArea, int senaryArea,
                                                                     int quinaryArea, int panelBArea, int quaternaryArea) {
        // The parameters run primary, panel A, senary, quinary, panel B, quaternary, which differs
        // from the order the grids are built in, so arguments must be matched by position. The
        // primary and panel grids scale linearly with their counts; the other three use the tiered
        // rules below.
        ArrayList<ArrayList<Integer>> costListList1 = new ArrayList<>();
        ArrayList<ArrayList<Integer>> primaryCosts = getPrimaryCosts(primaryArea);
        ArrayList<ArrayList<Integer>> panelCostsA = getPanelCostsA(panelAArea);
        ArrayList<ArrayList<Integer>> panelCostsB = getPanelCostsB(panelBArea);
        // These start empty and are either filled row by row or replaced by a direct grid call;
        // both paths end with three rows of four cells each.
        ArrayList<ArrayList<Integer>> quaternaryCosts = new ArrayList<>();
        ArrayList<ArrayList<Integer>> quinaryCosts = new ArrayList<>();
        ArrayList<ArrayList<Integer>> senaryCosts = new ArrayList<>();

        // For quaternaryArea 3, row 0, column 0 is quaternaryCostQ 1128 + secondaryCostC0 752 × 2
        // = 2632. At 1 the tiered and direct paths agree, and 0 or less goes to getQuaternaryCosts
        // directly, giving zeros or negatives.
        if (quaternaryArea > 1) {
            // 首个单位按四级预算计，其余按二级预算计
            ArrayList<ArrayList<Integer>> quaternaryCostsTemp = getQuaternaryCosts(1);
            // quaternaryArea − 1 is at least 1 here, so getSecondaryCosts always receives a
            // positive count.
            ArrayList<ArrayList<Integer>> secondaryCostsTemp = getSecondaryCosts(quaternaryArea - 1);

            ArrayList<Integer> first = new ArrayList<>();
            // Cells are added by matching row and column, which relies on both helpers returning
            // the same 3 × 4 layout; a shorter row would make get throw IndexOutOfBoundsException.
            first.add(quaternaryCostsTemp.get(0).get(0) + secondaryCostsTemp.get(0).get(0));
            first.add(quaternaryCostsTemp.get(0).get(1) + secondaryCostsTemp.get(0).get(1));
            first.add(quaternaryCostsTemp.get(0).get(2) + secondaryCostsTemp.get(0).get(2));
            first.add(quaternaryCostsTemp.get(0).get(3) + secondaryCostsTemp.get(0).get(3));

            ArrayList<Integer> second = new ArrayList<>();
            second.add(quaternaryCostsTemp.get(1).get(0) + secondaryCostsTemp.get(1).get(0));
            second.add(quaternaryCostsTemp.get(1).get(1) + secondaryCostsTemp.get(1).get(1));
            second.add(quaternaryCostsTemp.get(1).get(2) + secondaryCostsTemp.get(1).get(2));
            second.add(quaternaryCostsTemp.get(1).get(3) + secondaryCostsTemp.get(1).get(3));

            ArrayList<Integer> third = new ArrayList<>();
            third.add(quaternaryCostsTemp.get(2).get(0) + secondaryCostsTemp.get(2).get(0));
            third.add(quaternaryCostsTemp.get(2).get(1) + secondaryCostsTemp.get(2).get(1));
            third.add(quaternaryCostsTemp.get(2).get(2) + secondaryCostsTemp.get(2).get(2));
            third.add(quaternaryCostsTemp.get(2).get(3) + secondaryCostsTemp.get(2).get(3));

            quaternaryCosts.add(first);
            quaternaryCosts.add(second);
            quaternaryCosts.add(third);
        } else {
            quaternaryCosts = getQuaternaryCosts(quaternaryArea);
        }

        // For quinaryArea 2, row 0, column 0 is quinaryCostO0 940 + tertiaryCostA0 752 = 1692.
        // Column 3 stays 0 for any quinaryArea, since both grids hold zeros there.
        if (quinaryArea > 1) {
            // 首个单位按五级预算计，其余按三级预算计
            ArrayList<ArrayList<Integer>> quinaryCostsTemp = getQuinaryCosts(1);
            ArrayList<ArrayList<Integer>> tertiaryCostsTemp = getTertiaryCosts(quinaryArea - 1);

            ArrayList<Integer> one = new ArrayList<>();
            one.add(quinaryCostsTemp.get(0).get(0) + tertiaryCostsTemp.get(0).get(0));
            one.add(quinaryCostsTemp.get(0).get(1) + tertiaryCostsTemp.get(0).get(1));
            one.add(quinaryCostsTemp.get(0).get(2) + tertiaryCostsTemp.get(0).get(2));
            one.add(quinaryCostsTemp.get(0).get(3) + tertiaryCostsTemp.get(0).get(3));

            ArrayList<Integer> two = new ArrayList<>();
            two.add(quinaryCostsTemp.get(1).get(0) + tertiaryCostsTemp.get(1).get(0));
            two.add(quinaryCostsTemp.get(1).get(1) + tertiaryCostsTemp.get(1).get(1));
            two.add(quinaryCostsTemp.get(1).get(2) + tertiaryCostsTemp.get(1).get(2));
            two.add(quinaryCostsTemp.get(1).get(3) + tertiaryCostsTemp.get(1).get(3));

            ArrayList<Integer> three = new ArrayList<>();
            three.add(quinaryCostsTemp.get(2).get(0) + tertiaryCostsTemp.get(2).get(0));
            three.add(quinaryCostsTemp.get(2).get(1) + tertiaryCostsTemp.get(2).get(1));
            three.add(quinaryCostsTemp.get(2).get(2) + tertiaryCostsTemp.get(2).get(2));
            three.add(quinaryCostsTemp.get(2).get(3) + tertiaryCostsTemp.get(2).get(3));

            quinaryCosts.add(one);
            quinaryCosts.add(two);
            quinaryCosts.add(three);
        } else {
            quinaryCosts = getQuinaryCosts(quinaryArea);
        }

        // Later units go through getIncrementalCosts, which is tiered itself: for senaryArea 3,
        // row 0, column 0 is senaryCostM0 3008 + (2256 + 1880 × 1) = 7144, so the second unit pays
        // 2256 and the third 1880.
        if (senaryArea > 1) {
            // 首个单位按六级预算计，其余按增项预算计
            ArrayList<ArrayList<Integer>> senaryCostsTemp = getSenaryCosts(1);
            ArrayList<ArrayList<Integer>> incrementalCostsTemp = getIncrementalCosts(senaryArea - 1);

            ArrayList<Integer> one = new ArrayList<>();
            one.add(senaryCostsTemp.get(0).get(0) + incrementalCostsTemp.get(0).get(0));
            one.add(senaryCostsTemp.get(0).get(1) + incrementalCostsTemp.get(0).get(1));
            one.add(senaryCostsTemp.get(0).get(2) + incrementalCostsTemp.get(0).get(2));
            one.add(senaryCostsTemp.get(0).get(3) + incrementalCostsTemp.get(0).get(3));

            ArrayList<Integer> two = new ArrayList<>();
            two.add(senaryCostsTemp.get(1).get(0) + incrementalCostsTemp.get(1).get(0));
            two.add(senaryCostsTemp.get(1).get(1) + incrementalCostsTemp.get(1).get(1));
            two.add(senaryCostsTemp.get(1).get(2) + incrementalCostsTemp.get(1).get(2));
            two.add(senaryCostsTemp.get(1).get(3) + incrementalCostsTemp.get(1).get(3));

            ArrayList<Integer> three = new ArrayList<>();
            three.add(senaryCostsTemp.get(2).get(0) + incrementalCostsTemp.get(2).get(0));
            three.add(senaryCostsTemp.get(2).get(1) + incrementalCostsTemp.get(2).get(1));
            three.add(senaryCostsTemp.get(2).get(2) + incrementalCostsTemp.get(2).get(2));
            three.add(senaryCostsTemp.get(2).get(3) + incrementalCostsTemp.get(2).get(3));

            senaryCosts.add(one);
            senaryCosts.add(two);
            senaryCosts.add(three);
        } else {
            senaryCosts = getSenaryCosts(senaryArea);
        }

        // Each result cell sums the same row and column of all six grids; with every count at 1,
        // row 0, column 0 is 4888 + 1880 + 1316 + 1128 + 940 + 3008 = 13160. The sum is plain int
        // addition, so very large counts wrap silently.
        int budgetNum1 = primaryCosts.get(0).get(0) + panelCostsA.get(0).get(0) + panelCostsB.get(0).get(0)
                + quaternaryCosts.get(0).get(0) + quinaryCosts.get(0).get(0) + senaryCosts.get(0).get(0);
        int budgetNum2 = primaryCosts.get(0).get(1) + panelCostsA.get(0).get(1) + panelCostsB.get(0).get(1)
                + quaternaryCosts.get(0).get(1) + quinaryCosts.get(0).get(1) + senaryCosts.get(0).get(1);
        int budgetNum3 = primaryCosts.get(0).get(2) + panelCostsA.get(0).get(2) + panelCostsB.get(0).get(2)
                + quaternaryCosts.get(0).get(2) + quinaryCosts.get(0).get(2) + senaryCosts.get(0).get(2);
        int budgetNum4 = primaryCosts.get(0).get(3) + panelCostsA.get(0).get(3) + panelCostsB.get(0).get(3)
                + quaternaryCosts.get(0).get(3) + quinaryCosts.get(0).get(3) + senaryCosts.get(0).get(3);
        // Rows are appended in order 0, 1, 2 with columns 0 to 3, keeping the layout that every
        // helper grid uses.
        ArrayList<Integer> costListNum1 = new ArrayList<>();
        costListNum1.add(budgetNum1);
        costListNum1.add(budgetNum2);
        costListNum1.add(budgetNum3);
        costListNum1.add(budgetNum4);
        costListList1.add(costListNum1);

        int budgetNum5 = primaryCosts.get(1).get(0) + panelCostsA.get(1).get(0) + panelCostsB.get(1).get(0)
                + quaternaryCosts.get(1).get(0) + quinaryCosts.get(1).get(0) + senaryCosts.get(1).get(0);
        int budgetNum6 = primaryCosts.get(1).get(1) + panelCostsA.get(1).get(1) + panelCostsB.get(1).get(1)
                + quaternaryCosts.get(1).get(1) + quinaryCosts.get(1).get(1) + senaryCosts.get(1).get(1);
        int budgetNum7 = primaryCosts.get(1).get(2) + panelCostsA.get(1).get(2) + panelCostsB.get(1).get(2)
                + quaternaryCosts.get(1).get(2) + quinaryCosts.get(1).get(2) + senaryCosts.get(1).get(2);
        int budgetNum8 = primaryCosts.get(1).get(3) + panelCostsA.get(1).get(3) + panelCostsB.get(1).get(3)
                + quaternaryCosts.get(1).get(3) + quinaryCosts.get(1).get(3) + senaryCosts.get(1).get(3);
        ArrayList<Integer> costListNum2 = new ArrayList<>();
        costListNum2.add(budgetNum5);
        costListNum2.add(budgetNum6);
        costListNum2.add(budgetNum7);
        costListNum2.add(budgetNum8);
        costListList1.add(costListNum2);

        // With every count at 1, row 2, column 3 is 30000 + 10000 + 12000 + 4500 + 0 + 22000 =
        // 78500.
        int budgetNum9 = primaryCosts.get(2).get(0) + panelCostsA.get(2).get(0) + panelCostsB.get(2).get(0)
                + quaternaryCosts.get(2).get(0) + quinaryCosts.get(2).get(0) + senaryCosts.get(2).get(0);
        int budgetNum10 = primaryCosts.get(2).get(1) + panelCostsA.get(2).get(1) + panelCostsB.get(2).get(1)
                + quaternaryCosts.get(2).get(1) + quinaryCosts.get(2).get(1) + senaryCosts.get(2).get(1);
        int budgetNum11 = primaryCosts.get(2).get(2) + panelCostsA.get(2).get(2) + panelCostsB.get(2).get(2)
                + quaternaryCosts.get(2).get(2) + quinaryCosts.get(2).get(2) + senaryCosts.get(2).get(2);
        int budgetNum12 = primaryCosts.get(2).get(3) + panelCostsA.get(2).get(3) + panelCostsB.get(2).get(3)
                + quaternaryCosts.get(2).get(3) + quinaryCosts.get(2).get(3) + senaryCosts.get(2).get(3);
        ArrayList<Integer> costListNum3 = new ArrayList<>();
        costListNum3.add(budgetNum9);
        costListNum3.add(budgetNum10);
        costListNum3.add(budgetNum11);
        costListNum3.add(budgetNum12);
        costListList1.add(costListNum3);

        // The returned grid is built on each call, so a caller can change it without affecting
        // later results.
        return costListList1;
    }
}
