/*
 * Declares a final class with no fields or methods.
 */
package cn.tormerio.shell.zhongguosezhiwang;

public final class EmptyHolder
{
}
