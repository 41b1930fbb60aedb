/*
 * Two login modes, REG and LOGIN, with no fields or behavior.
 */
package app.credit;

enum LoginMode
{
  REG, LOGIN;
}
