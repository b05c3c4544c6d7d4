/*
 * Bundles a yearly summary: income and expense rows as EuerRow lists, int totals, a result, output
 * and input VAT with their balance, and a bankOpen figure. The class only stores the values it is
 * given. It does not add up the rows or check that result or vatBalance agree with the totals, so
 * callers must pass consistent numbers. equals, hashCode and toString cover all ten fields, and
 * both lists must be non-null because they are used directly.
 */
package app.api;

import java.util.List;

public final class Euer {

    public final int year;
    public final List<EuerRow> income;
    public final List<EuerRow> expenses;
    public final int incomeTotal;
    public final int expenseTotal;
    public final int result;
    public final int vatOut;
    public final int vatIn;
    public final int vatBalance;
    public final int bankOpen;

    public Euer(final int year, final List income, final List expenses, final int incomeTotal,
                final int expenseTotal, final int result, final int vatOut, final int vatIn,
                final int vatBalance, final int bankOpen) {
        this.year = year;
        this.income = income;
        this.expenses = expenses;
        this.incomeTotal = incomeTotal;
        this.expenseTotal = expenseTotal;
        this.result = result;
        this.vatOut = vatOut;
        this.vatIn = vatIn;
        this.vatBalance = vatBalance;
        this.bankOpen = bankOpen;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Euer)) {
            return false;
        }
        Euer that = (Euer) other;
        if (year != that.year) {
            return false;
        }
        if (!income.equals(that.income)) {
            return false;
        }
        if (!expenses.equals(that.expenses)) {
            return false;
        }
        if (incomeTotal != that.incomeTotal) {
            return false;
        }
        if (expenseTotal != that.expenseTotal) {
            return false;
        }
        if (result != that.result) {
            return false;
        }
        if (vatOut != that.vatOut) {
            return false;
        }
        if (vatIn != that.vatIn) {
            return false;
        }
        if (vatBalance != that.vatBalance) {
            return false;
        }
        if (bankOpen != that.bankOpen) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both lists hash through List.hashCode, which depends on order, so the same rows in
        // another order give a different hash and also compare unequal.
        int b = Integer.hashCode(year) * 31;
        b = (income.hashCode() + b) * 31;
        b = (expenses.hashCode() + b) * 31;
        b = Helpers.hashCombineInt(incomeTotal, b, 31);
        b = Helpers.hashCombineInt(expenseTotal, b, 31);
        b = Helpers.hashCombineInt(result, b, 31);
        b = Helpers.hashCombineInt(vatOut, b, 31);
        b = Helpers.hashCombineInt(vatIn, b, 31);
        b = Helpers.hashCombineInt(vatBalance, b, 31);
        b = Integer.hashCode(bankOpen) + b;
        return b;
    }

    @Override
    public String toString() {
        // bankOpen is printed under the label bankOffen, so any text that reads this output must
        // look for that key.
        return "Euer(year=" + year + ", income=" + income + ", expenses=" + expenses
                + ", incomeTotal=" + incomeTotal + ", expenseTotal=" + expenseTotal
                + ", result=" + result + ", vatOut=" + vatOut + ", vatIn=" + vatIn
                + ", vatBalance=" + vatBalance + ", bankOffen=" + bankOpen + ")";
    }
}
