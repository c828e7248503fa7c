/*
 * Tests pure static rules with plain values. calculateTotalBudget adds six price tables into one
 * grid of ints per room count. getBudgetDetails splits an amount into named parts rounded to whole
 * yuan. UserTypeUtils turns a user-type code into a label and tells whether the code is a
 * craftsman type.
 */
package com.calmero.yxjapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calmero.yxjapp.bean.DecorationBudgetDetailsProjectInfo;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The budget figures of the renovation calculator and the user-type labels. */
public class DataRulesTest {

    @Test
    public void totalBudgetAddsTheSixTablesAndSplitsUnitsAfterTheFirst() {
        // area 1 everywhere: one unit of each table, row 0 column 0 = G + S + E + Q + O0 + M0
        assertEquals(4888 + 1880 + 1316 + 1128 + 940 + 3008, (int) DecorationBudgetUtils.calculateTotalBudget(1, 1, 1, 1, 1, 1).get(0).get(0));
        // three kitchens, toilets, balconies: the first unit from its own table, the rest from the
        // secondary, tertiary and incremental ones (2256 + 1880 for the two further senary units)
        ArrayList<ArrayList<Integer>> total = DecorationBudgetUtils.calculateTotalBudget(1, 1, 3, 3, 1, 3);
        // The terms are 4888 + 1880 + 1316 + 2632 + 2444 + 7144, which sum to 20304.
        assertEquals(4888 + 1880 + 1316 + (1128 + 752 * 2) + (940 + 752 * 2) + (3008 + 2256 + 1880), (int) total.get(0).get(0));
        // At row 2, column 3, the fifth term adds nothing.
        assertEquals(30000 + 10000 + 12000 + 4500 + 0 + (22000 + 20000 + 18000), (int) total.get(2).get(3));
        // two senary units: the incremental table is asked for one unit, its base alone
        assertEquals(3008 + 2256, (int) DecorationBudgetUtils.calculateTotalBudget(0, 0, 2, 0, 0, 0).get(0).get(0));
    }

    @Test
    public void budgetDetailsSplitTheAmountByRatioRoundedToYuan() {
        // The second and third arguments select which list is built; 0 and 0 give the five labour
        // items.
        List<DecorationBudgetDetailsProjectInfo> labour = DecorationBudgetUtils.getBudgetDetails(1000, 0, 0);
        assertEquals(5, labour.size());
        assertEquals("木工工费", labour.get(0).getName());
        assertEquals("47", labour.get(0).getValue());
        assertEquals("290", labour.get(3).getValue());
        List<DecorationBudgetDetailsProjectInfo> furniture = DecorationBudgetUtils.getBudgetDetails(100, 1, 9);
        assertEquals("家具", furniture.get(0).getName());
        assertEquals("58", furniture.get(0).getValue());
        // 58 + 42 = 100, so the rounded parts add up to the whole amount.
        assertEquals("42", furniture.get(1).getValue());
        // Other selector values give lists of another length; 7 and 1 give nine items.
        assertEquals(9, DecorationBudgetUtils.getBudgetDetails(100, 7, 1).size());
    }

    @Test
    public void userTypesHaveTheirLabelAndOnlyCraftsmenAreWorkers() {
        assertEquals("管家监理", UserTypeUtils.getUserTypeLabel("MANGER"));
        assertEquals("水电工", UserTypeUtils.getUserTypeLabel("PLUMBER_WORKER"));
        assertEquals("家政保洁", UserTypeUtils.getUserTypeLabel("HOUSE_KEEP_CLEAR"));
        // An unknown code gets an empty label instead of an error.
        assertEquals("", UserTypeUtils.getUserTypeLabel("OTHER"));
        assertTrue(UserTypeUtils.isWorkerType("TILE_WORKER"));
        assertFalse(UserTypeUtils.isWorkerType("DESIGN"));
        // "T1" is not a craftsman type.
        assertFalse(UserTypeUtils.isWorkerType("T1"));
    }
}
